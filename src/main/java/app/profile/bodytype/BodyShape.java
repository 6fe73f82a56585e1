/*
 * Three body shape options exposing their key strings through ShapeKeyed.
 */
package app.profile.bodytype;

public enum BodyShape implements ShapeKeyed {
  FIT("fit"),
  ATHLETIC("athletic"),
  CURVY("curvy");

  @Override public String getKey() {
    return key;
  }

  public final String key;
  BodyShape(String key) {
    this.key = key;
  }
}
