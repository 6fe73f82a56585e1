/*
 * Holds a fixed array of three two-letter country codes.
 */
package app.prefs;

public final class CountryCodes {

  public static final String[] codes = {
    "US", "LR", "MM"
  };

}
