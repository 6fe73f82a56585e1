/*
 * Three difficulty ratings, each carrying its display label string.
 */
package app.feedback2;

public enum Difficulty {
  EASY("to easy"), PERFECT("perfect"), HARD("to hard");
  public final String label;

  Difficulty(String label) {
    this.label = label;
  }
}
