/*
 * Enum of statistic kinds that turns a raw double into display text, plus an optional unit label,
 * for a given Units setting. Each constant supplies its own format and getUnitLabelRes.
 * formatWithUnit calls format first and appends a space and the label from getUnitLabel only when
 * getUnitLabelRes is non-null. Units are chosen by ordinal: 0 takes the feet and miles branch, 1
 * the metric branch, and any other ordinal throws NoWhenBranchMatchedException. convert returns
 * its input unchanged except in DISTANCE and DISTANCE_SHORT, which multiply by 3.28084 whatever
 * the units.
 */
package app.stats.widget;

import android.content.Context;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.units2.Units;
import app.units.UnitConversions;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public enum StatType {
    CALORIES(R.string.property_calories_title) {
        @Override // app.stats.widget.StatType
        public Integer getUnitLabelRes(double d, Units units) {
            Intrinsics.checkNotNullParameter(units, "units");
            return Integer.valueOf(R.string.units_kcal);
        }

        @Override // app.stats.widget.StatType
        public String format(double d, Units units) {
            Intrinsics.checkNotNullParameter(units, "units");
            // The cast truncates toward zero, so 123.9 is shown as "123".
            return String.valueOf((int) d);
        }
    },
    DISTANCE(R.string.property_distance_title) {
        @Override // app.stats.widget.StatType
        public Integer getUnitLabelRes(double d, Units units) {
            int i;
            Intrinsics.checkNotNullParameter(units, "units");
            // Ordinal 0 selects the miles label and ordinal 1 the kilometre label.
            int ordinal = units.ordinal();
            if (ordinal == 0) {
                i = R.string.units_imperial_miles;
            } else if (ordinal == 1) {
                i = R.string.units_metric_km;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return i;
        }

        @Override // app.stats.widget.StatType
        public double convert(double d) {
            // The float literal is widened to double, so the factor is the nearest float to
            // 3.28084 rather than exactly 3.28084.
            return d * 3.28084F;
        }

        @Override // app.stats.widget.StatType
        public String format(double d, Units units) {
            Intrinsics.checkNotNullParameter(units, "units");
            int ordinal = units.ordinal();
            int divisor;
            if (ordinal == 0) {
                // meters to feet, then feet per mile
                d *= (double) 3.28084F;
                divisor = 5280;
            } else if (ordinal == 1) {
                divisor = 1000;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Metric example: 12345 is divided by 1000 to give 12.345, which is passed with scale
            // 1 and FLOOR mode.
            double rounded = UnitConversions.round(d / ((double) divisor), 1, RoundingMode.FLOOR);
            // A result with no fractional part is printed through an int cast, so 5.0 becomes "5",
            // while 5.3 stays "5.3".
            return rounded % 1 > ((double) 0) ? String.valueOf(rounded) : String.valueOf((int) rounded);
        }
    },
    TIME(R.string.property_time_title) {
        @Override // app.stats.widget.StatType
        public Integer getUnitLabelRes(double d, Units units) {
            Intrinsics.checkNotNullParameter(units, "units");
            return null;
        }

        @Override // app.stats.widget.StatType
        public String format(double d, Units units) {
            Intrinsics.checkNotNullParameter(units, "units");
            // The value is taken as milliseconds, and any fraction is dropped.
            long millis = (long) d;
            // The hours field appears only from one full hour on. For example, 3,725,000 ms gives
            // "01:02:05", while 125,000 ms gives "02:05".
            String str = TimeUnit.MILLISECONDS.toHours(millis) > 0 ? "HH:mm:ss" : "mm:ss";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.getDefault());
            // UTC keeps the local zone offset from being added when the duration is formatted as
            // if it were an instant.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String format = simpleDateFormat.format(Long.valueOf(millis));
            Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(pattern…       }.format(duration)");
            return format;
        }
    },
    PACE(R.string.property_pace_title) {
        @Override // app.stats.widget.StatType
        public Integer getUnitLabelRes(double d, Units units) {
            Intrinsics.checkNotNullParameter(units, "units");
            return null;
        }

        @Override // app.stats.widget.StatType
        public String format(double d, Units units) {
            Intrinsics.checkNotNullParameter(units, "units");
            int ordinal = units.ordinal();
            if (ordinal == 0) {
                // Imperial values are multiplied by 1.609344 before splitting into minutes and
                // seconds.
                d *= 1.609344d;
            } else if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            double d2 = (double) 60;
            // The value is multiplied by 60. The floor of the product gives minutes, and the
            // fractional part times 60, truncated, gives seconds. For example, 0.0925 gives 5.55,
            // which is shown as "05’33’’".
            double d3 = d * d2;
            int minutes = (int) Math.floor(d3);
            String format = String.format("%02d’%02d’’", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf((int) ((d3 - minutes) * d2))}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            return format;
        }
    },
    STEPS(R.string.property_steps) {
        @Override // app.stats.widget.StatType
        public Integer getUnitLabelRes(double d, Units units) {
            Intrinsics.checkNotNullParameter(units, "units");
            return null;
        }

        @Override // app.stats.widget.StatType
        public String format(double d, Units units) {
            Intrinsics.checkNotNullParameter(units, "units");
            // The grouping separator follows the default locale, so 12345 shows as "12,345" in an
            // English locale.
            String format = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf((int) d)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            return format;
        }
    },
    DISTANCE_SHORT(R.string.property_distance_title) {
        @Override // app.stats.widget.StatType
        public Integer getUnitLabelRes(double d, Units units) {
            int i;
            Intrinsics.checkNotNullParameter(units, "units");
            int ordinal = units.ordinal();
            if (ordinal == 0) {
                i = R.string.units_imperial_foot;
            } else if (ordinal == 1) {
                i = R.string.units_metric_meter;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return i;
        }

        @Override // app.stats.widget.StatType
        public double convert(double d) {
            return d * 3.28084F;
        }

        @Override // app.stats.widget.StatType
        public String format(double d, Units units) {
            Intrinsics.checkNotNullParameter(units, "units");
            int ordinal = units.ordinal();
            if (ordinal == 0) {
                d *= (double) 3.28084F;
            } else if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Whole units only. For example, 10 in imperial becomes 32.8084 and is shown as "32".
            return String.valueOf((int) d);
        }
    };
    
    /**
     * String resource for the stat's default title. StatView.setUpTitle falls back to it when no
     * custom title is set.
     */
    public final int labelRes;

    StatType(int i) {
        this.labelRes = i;
    }

    public double convert(double d) {
        return d;
    }

    public String format(double d, Units units) {
        Intrinsics.checkNotNullParameter(units, "units");
        return String.valueOf(d);
    }

    public final String formatWithUnit(Context context, Number number, Units units) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(number, "value");
        Intrinsics.checkNotNullParameter(units, "units");
        double doubleValue = number.doubleValue();
        String format = format(doubleValue, units);
        // For CALORIES, DISTANCE and DISTANCE_SHORT this yields, for example, "5.3 km". TIME, PACE
        // and STEPS return only the number.
        if (getUnitLabelRes(doubleValue, units) != null) {
            format = format + ' ' + getUnitLabel(context, doubleValue, units);
        }
        return format;
    }

    public abstract Integer getUnitLabelRes(double d, Units units);

    public final String getUnitLabel(Context context, double d, Units units) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(units, "units");
        // Returns an empty string when the constant has no unit label.
        Integer unitLabelRes = getUnitLabelRes(d, units);
        if (unitLabelRes != null) {
            String string = context.getString(unitLabelRes.intValue());
            if (string != null) {
                return string;
            }
        }
        return "";
    }
}
