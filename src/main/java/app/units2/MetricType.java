/*
 * Lists the kinds of measurement a user profile records.
 */
package app.units2;

public enum MetricType {
    WEIGHT,
    TARGET_WEIGHT,
    HEIGHT,
    AGE;
}
