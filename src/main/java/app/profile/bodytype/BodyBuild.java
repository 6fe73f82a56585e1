/*
 * Three body build options whose getKey returns the stored key string.
 */
package app.profile.bodytype;

public enum BodyBuild implements BuildKeyed {
  REGULAR("regular"),
  FLABBY("flabby"),
  EXTRA("extra");

  @Override public String getKey() {
    return key;
  }

  public final String key;
  BodyBuild(String key) {
    this.key = key;
  }
}
