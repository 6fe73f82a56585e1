/*
 * Three abdomen build options, each exposing its key string through BuildKeyed's getKey.
 */
package app.profile.bodytype;

public enum AbdomenBuild implements BuildKeyed {
  REGULAR("regular"),
  POT_BELLY("pot belly"),
  EXTRA("extra");

  @Override public String getKey() {
    return key;
  }

  public final String key;
  AbdomenBuild(String key) {
    this.key = key;
  }
}
