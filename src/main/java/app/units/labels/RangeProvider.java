/*
 * Supplies (min, max) integer ranges for each measurement in each unit system; the target-weight
 * ranges take the user's data as input, while the others take no arguments.
 */
package app.units.labels;

import app.units2.UserData;

import kotlin.Pair;

public interface RangeProvider {
    Pair<Integer, Integer> getImperialTargetWeightRange(UserData userData);

    Pair<Integer, Integer> getMetricWeightRange();

    Pair<Integer, Integer> getImperialWeightRange();

    Pair<Integer, Integer> getAgeRange();

    Pair<Integer, Integer> getImperialHeightRange();

    Pair<Integer, Integer> getMetricHeightRange();

    Pair<Integer, Integer> getMetricTargetWeightRange(UserData userData);
}
