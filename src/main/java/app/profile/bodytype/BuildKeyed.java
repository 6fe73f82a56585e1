/*
 * Lets AbdomenBuild or BodyBuild fill MutableUser's actualBodyType and supply a key.
 */
package app.profile.bodytype;

public interface BuildKeyed {
  String getKey();
}
