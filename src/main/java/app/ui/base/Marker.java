package app.ui.base;

/**
 * Marker interface.
 */
public abstract interface Marker {
}
