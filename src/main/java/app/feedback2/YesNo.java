/*
 * Yes/no answers, each paired with its matching boolean value.
 */
package app.feedback2;

public enum YesNo {
  YES(true), NO(false);
  public final boolean value;

  YesNo(boolean value) {
    this.value = value;
  }
}
