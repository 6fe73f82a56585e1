/*
 * Contract for objects that report whether their current state is valid.
 */
package app.ui.base;

public interface Validatable {

  boolean isValid();
}
