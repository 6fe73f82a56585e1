/*
 * Provides a shared inclusive float range from 0 to 100 for percentage values.
 */
package app.browser;

import android.util.Range;

public final class FloatRanges {

    public static final FloatRanges INSTANCE = new FloatRanges();

    public static final Range<Float> PERCENT_RANGE;

    static {
        Float zero = 0.0F;
        PERCENT_RANGE = new Range<>(zero, 100.0F);
        new Range<>(zero, 1.0F);
    }
}
