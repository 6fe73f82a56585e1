/*
 * Generic interface with no methods, parameterised by a value type T.
 */
package app.core.task;

public abstract interface Interactor2<T> {

}
