/*
 * Numeric field for one measurement whose value comes from the abstract readValue, shown and
 * edited in the user's unit system. Typed text is trimmed by convertValue, displayed with the unit
 * title appended through styleUnitSuffix, and checked by buildErrorMessage against
 * getDefaultRange. refreshText switches the keyboard type when the units change. The imperial and
 * metric titles are taken from UnitLabels once, at construction.
 */
package app.measure.input;

import android.content.Context;
import android.widget.EditText;

import app.units.labels.UnitLabels;
import app.units.UnitConversions;
import app.units2.UnitTitles;
import app.units2.UserData;
import app.units2.Units;
import app.user.model.UserViewModel;

import java.math.RoundingMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.text.StringsKt;



public abstract class ValueInput extends UnitFieldKeyboard<UserViewModel<?>> {
    public final UnitTitles unitTitles;

    @Override
    public CharSequence getDisplayValue() {
        Units units = getUserData().getUnits();
        // Imperial values are shown as whole numbers, metric values with one decimal.
        int decimals;
        switch (units) {
            case IMPERIAL:
                decimals = 0;
                break;
            case METRIC:
                decimals = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Double value = this.readValue();
        if (value != null) {
            double v = UnitConversions.round(value, decimals, RoundingMode.HALF_DOWN);
            String str;
            // Whole results drop the fraction, so a metric 72.0 shows as "72"; any other result
            // uses the double's own string form, such as "72.5".
            if (v % 1 == 0) {
                str = String.valueOf((int) v);
            } else {
                str = String.valueOf(v);
            }

            String text = str;
            return styleUnitSuffix(text, this.getUnitTitle());
        } else {
            return null;
        }
    }

    @Override
    public String buildErrorMessage(UserData user) {
        Double value = this.readValue();
        Pair<Integer, Integer> range = this.getDefaultRange();
        int min = range.getFirst().intValue();
        int max = range.getSecond().intValue();
        // A null value also gets the message. Otherwise the value is floored and checked against
        // an inclusive range: with range (40, 300), 300.9 floors to 300 and passes, while 39.9
        // floors to 39 and fails.
        if (value != null) {
            int flooredValue = (int) Math.floor(value);
            if (min <= flooredValue && max >= flooredValue) {
                return null;
            }
        }

        return this.formatMessage(String.valueOf(min), String.valueOf(max));
    }

    // Keeps at most one decimal digit and limits the whole part to the digit count of the range maximum.
    @Override
    public String convertValue(String text) {
        String filteredText = this.filterNumeric(text);
        Integer parsedValue = StringsKt.toIntOrNull(filteredText);
        String result = "";
        // A whole value of 0, such as "0" or "00", clears the field; text that is not a plain
        // integer, like "0.5" or "12.", goes on to the length checks.
        if (parsedValue == null || parsedValue.intValue() != 0) {
            int maxIntegerLength = String.valueOf(this.getDefaultRange().getSecond().intValue()).length();
            int dotIndex = StringsKt.indexOf(filteredText, '.', 0, false);
            if (dotIndex != -1) {
                // Text starting with the dot leaves result empty, so ".5" is cleared.
                if (dotIndex != 0) {
                    int afterDot = dotIndex + 1;
                    // Keeps the dot plus at most one following digit. With a range maximum of 300
                    // (three digits), "1234.56" becomes "123" + ".5" = "123.5", and "12." stays
                    // "12.".
                    String forceWholeNumberPart = filteredText.substring(dotIndex, afterDot != filteredText.length() ? dotIndex + 2 : afterDot);
                    String wholePart = filteredText.substring(0, Math.min(maxIntegerLength, dotIndex));
                    result = wholePart + forceWholeNumberPart;
                }
            } else {
                // Without a dot, only the first maxIntegerLength digits survive: "12345" becomes
                // "123" when the maximum is 300.
                result = filteredText.substring(0, Math.min(maxIntegerLength, filteredText.length()));
            }

            return result;
        }

        return "";
    }

    @Override
    public void refreshText(EditText editText, Units units) {
        super.refreshText(editText, units);
        // Imperial values accept digits only, metric values also accept a decimal point.
        int inputType;
        switch (units) {
            case IMPERIAL:
                inputType = 2;
                break;
            case METRIC:
                inputType = 8194;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        editText.setInputType(inputType);
    }

    /**
     * Current value in the active units, or null when none is set; display, validation and
     * hasValue all depend on it.
     */
    public abstract Double readValue();

    @Override
    public UnitTitles getUnits() {
        return this.unitTitles;
    }

    @Override
    public boolean hasValue() {
        return this.readValue() != null;
    }

    @Override
    public CharSequence styleText(String text) {
        return styleUnitSuffix(text, this.getUnitTitle());
    }

    /**
     * The titles are read once here and kept as plain strings.
     */
    public ValueInput(Context context, UserViewModel<?> userViewModel, UnitLabels unitsProvider) {
        super(context, userViewModel);
        this.unitTitles = new UnitTitles(unitsProvider.getImperialTitle(), unitsProvider.getMetricTitle());
    }
}
