/*
 * Lets BodyShape or LeanShape fill MutableUser's targetBodyType and supply a key.
 */
package app.profile.bodytype;

public interface ShapeKeyed {
  String getKey();
}
