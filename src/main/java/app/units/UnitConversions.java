/*
 * Rounds decimals and converts kilograms and pounds both ways, plus centimetres to inches, all as
 * static double functions; the class cannot be instantiated.
 */
package app.units;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding and the metric/imperial conversions of weights and heights.
 */
public final class UnitConversions {
    private static final double KG_PER_LB = 0.45359237;
    private static final float INCHES_PER_CM = 0.393701f;

    private UnitConversions() {
    }

    /** Rounds to the given number of decimals, halves away from zero. */
    public static double round(double value, int decimals) {
        // For example, round(2.675, 2) gives 2.68, because BigDecimal.valueOf works from the
        // double's decimal text rather than its exact binary value.
        return round(value, decimals, RoundingMode.HALF_UP);
    }

    public static double round(double value, int decimals, RoundingMode mode) {
        return BigDecimal.valueOf(value).setScale(decimals, mode).doubleValue();
    }

    public static double kgToLbs(double kg) {
        // For example, 70 kg divided by 0.45359237 gives about 154.32 lb.
        return kg / KG_PER_LB;
    }

    public static double lbsToKg(double lbs) {
        return lbs * KG_PER_LB;
    }

    public static double cmToInches(double cm) {
        return cm * INCHES_PER_CM;
    }
}
