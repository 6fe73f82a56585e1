/*
 * Three lean shape options exposing their key strings through ShapeKeyed.
 */
package app.profile.bodytype;

public enum LeanShape implements ShapeKeyed {
  LEAN("lean"),
  ATHLETIC("athletic"),
  CUT("cut");

  @Override public String getKey() {
    return key;
  }

  public final String key;
  LeanShape(String key) {
    this.key = key;
  }
}
