package app.theme;

/**
 * Holds only a static table of five attribute ids.
 */
public final class ThemeAttrs {

  // Attribute resource ids of a styleable
  public static final int[] attributeIds = {
    2130903363,
    2130903364,
    2130903365,
    2130903366,
    2130903367
  };
}
