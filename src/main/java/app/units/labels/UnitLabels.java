/*
 * Provides display titles for the two unit systems and for each measurement.
 */
package app.units.labels;

public interface UnitLabels {

    String getImperialTitle();

    String getMetricTitle();

    String getTargetWeightTitle();

    String getHeightTitle();

    String getWeightTitle();
}
