/*
 * Edits the stored height as text typed on a numeric keyboard, in two modes picked by the user's
 * unit ordinal: ordinal 0 uses the imperial range and a "feet inches" text with one space, ordinal
 * 1 the metric range and a plain number. Typed text goes through convertValue to trim it to a
 * valid shape, then styleText to render it, then applyValue to parse it into a height written into
 * the shared view model state. getDisplayValue turns the stored height back into text, and
 * buildErrorMessage checks it against getDefaultRange. In mode 0 the height is held as total
 * inches.
 */
package app.form.field.input;

import android.content.Context;
import android.text.SpannableStringBuilder;

import app.browser.FootInch;
import app.measure.input.UnitFieldKeyboard;
import app.units2.UnitTitles;
import app.units2.UserData;
import app.units.labels.RangeProvider;
import app.units.labels.UnitLabels;
import app.user.model.UserViewModel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class FeetInchesField extends UnitFieldKeyboard<UserViewModel<?>> {
    public final RangeProvider rangeProvider;
    public final UnitLabels unitsProvider;
    /**
     * Built once in the constructor from two unitsProvider titles; getDisplayValue uses its metric
     * entry as the suffix in mode 1.
     */
    public final UnitTitles unitTitles;

    public FeetInchesField(Context context, UserViewModel<?> userViewModel, UnitLabels unitLabels, RangeProvider rangeProvider) {
        super(context, userViewModel);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
        Intrinsics.checkNotNullParameter(unitLabels, "unitsProvider");
        Intrinsics.checkNotNullParameter(rangeProvider, "rangeProvider");
        this.unitsProvider = unitLabels;
        this.rangeProvider = rangeProvider;
        this.unitTitles = new UnitTitles(unitLabels.getTargetWeightTitle(), unitLabels.getWeightTitle());
    }

    @Override
    public UnitTitles getUnits() {
        return this.unitTitles;
    }

    @Override
    public boolean hasValue() {
        return getUserData().getHeight() != null;
    }

    @Override
    public String buildErrorMessage(UserData userData) {
        String str;
        String str2;
        Intrinsics.checkNotNullParameter(userData, "user");
        Double height = userData.getHeight();
        Pair<Integer, Integer> defaultRange = getDefaultRange();
        int intValue = ((Number) defaultRange.getFirst()).intValue();
        int intValue2 = ((Number) defaultRange.getSecond()).intValue();
        if (height != null) {
            int floor = (int) Math.floor(height.doubleValue());
            if (intValue <= floor && intValue2 >= floor) {
                return null;
            }
        }
        int ordinal = userData.getUnits().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            str2 = String.valueOf(intValue);
            str = String.valueOf(intValue2);
        } else {
            // Bounds here are total inches, so 60 is shown as 5'0".
            str2 = formatTotalInches(intValue);
            str = formatTotalInches(intValue2);
        }
        return formatMessage(str2, str);
    }

    @Override
    public Pair<Integer, Integer> getDefaultRange() {
        int ordinal = getUserData().getUnits().ordinal();
        if (ordinal == 0) {
            return this.rangeProvider.getImperialHeightRange();
        }
        if (ordinal == 1) {
            return this.rangeProvider.getMetricHeightRange();
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public CharSequence styleText(String str) {
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(str, "text");
        int ordinal = getUserData().getUnits().ordinal();
        if (ordinal == 0) {
            // Splits "5 11" into [5, 11]. A part that is not a number becomes null, and getOrNull
            // gives null for a missing second part, so "5" renders with no inches.
            Iterable<String> parts = StringsKt.split(str, new char[]{' '}, false, 0);
            ArrayList<Integer> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                numbers.add(StringsKt.toIntOrNull(part));
            }
            charSequence = formatFeetInches((Integer) CollectionsKt.getOrNull(numbers, 0), (Integer) CollectionsKt.getOrNull(numbers, 1));
        } else if (ordinal == 1) {
            charSequence = styleUnitSuffix(str, getUnitTitle());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return charSequence;
    }

    @Override
    public String convertValue(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        String filterNumeric = filterNumeric(str);
        Integer number = StringsKt.toIntOrNull(filterNumeric);
        if (number != null && number.intValue() == 0) {
            return "";
        }
        int ordinal = getUserData().getUnits().ordinal();
        if (ordinal == 0) {
            // First digit is feet, the rest is inches (up to 11)
            if (filterNumeric.length() > 1) {
                String substring = filterNumeric.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                String substring2 = filterNumeric.substring(1, filterNumeric.length());
                Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                // Two inch digits are kept only when they start with 10 or 11; otherwise one digit
                // is kept. "5112" splits into "5" and "112", which starts with 11 and gives "5
                // 11". "574" keeps "7" and gives "5 7". A lone "5" skips the split and stays as it
                // is.
                if (substring2.length() >= 2) {
                    if (StringsKt.startsWith(substring2, "10", false) || StringsKt.startsWith(substring2, "11", false)) {
                        substring2 = substring2.substring(0, 2);
                        Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    } else {
                        substring2 = substring2.substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    }
                }
                filterNumeric = substring + ' ' + substring2;
            }
        } else if (ordinal == 1) {
            // Caps the length at the digit count of the range's upper bound: an upper bound of 250
            // allows three digits, so "1805" becomes "180".
            filterNumeric = filterNumeric.substring(0, Math.min(String.valueOf(((Number) getDefaultRange().getSecond()).intValue()).length(), filterNumeric.length()));
            Intrinsics.checkNotNullExpressionValue(filterNumeric, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return filterNumeric;
    }

    @Override
    public void applyValue(String str) {
        Double d;
        Intrinsics.checkNotNullParameter(str, "text");
        int ordinal = getUserData().getUnits().ordinal();
        if (ordinal == 0) {
            Iterable<String> parts = StringsKt.split(str, new char[]{' '}, false, 0);
            ArrayList<Integer> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                numbers.add(StringsKt.toIntOrNull(part));
            }
            Integer integer = (Integer) CollectionsKt.getOrNull(numbers, 0);
            if (integer != null) {
                int intValue = integer.intValue();
                Integer integer2 = (Integer) CollectionsKt.getOrNull(numbers, 1);
                d = Double.valueOf((double) ((intValue * 12) + (integer2 != null ? integer2.intValue() : 0)));
            } else {
                d = null;
            }
        } else if (ordinal == 1) {
            d = StringsKt.toDoubleOrNull(str);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Double height = getUserData().getHeight();
        Integer num = null;
        // The change check compares whole numbers because both heights are truncated to int. A
        // stored 71.4 against a new 71.0 therefore counts as unchanged, and nothing is written.
        Integer valueOf = height != null ? Integer.valueOf((int) height.doubleValue()) : null;
        if (d != null) {
            num = Integer.valueOf((int) d.doubleValue());
        }
        if (!Intrinsics.areEqual(valueOf, num)) {
            UserViewModel<?> userViewModel = this.userViewModel;
            UserData userData = (UserData) userViewModel.getUserState().getValue();
            // A second check compares against the live state value directly, so the same height is
            // not set again.
            if (!Intrinsics.areEqual(d, userData != null ? userData.getHeight() : null)) {
                ((MutableLiveData) userViewModel.getUserState()).setValue(UserViewModel.createUserWithDefaults$default(userViewModel, null, null, d, null, null, 27, null));
            }
        }
    }

    /**
     * Builds the mode 0 display: the first number followed by one unitsProvider title, then a
     * space and the second number with another title, but only when an inch value exists. A null
     * first number still appends its title after empty text.
     */
    public CharSequence formatFeetInches(Integer num, Integer num2) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) styleUnitSuffix(num != null ? String.valueOf(num.intValue()) : "", this.unitsProvider.getHeightTitle()));
        if (num2 != null) {
            CharSequence styleUnitSuffix = styleUnitSuffix(String.valueOf(num2.intValue()), this.unitsProvider.getTargetWeightTitle());
            spannableStringBuilder.append(' ');
            spannableStringBuilder.append(styleUnitSuffix);
        }
        return spannableStringBuilder;
    }

    @Override
    public CharSequence getDisplayValue() {
        int i;
        Double height = getUserData().getHeight();
        Integer num = null;
        if (height != null) {
            double doubleValue = height.doubleValue();
            int ordinal = getUserData().getUnits().ordinal();
            if (ordinal == 0) {
                int i2 = (int) doubleValue;
                FootInch footInch = new FootInch(i2 / 12, i2 % 12);
                int i3 = footInch.foot;
                int i4 = footInch.inch;
                if (i4 > 0) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    num = Integer.valueOf(i4);
                }
                return formatFeetInches(Integer.valueOf(i3), num);
            } else if (ordinal == 1) {
                return styleUnitSuffix(String.valueOf((int) doubleValue), this.unitTitles.metric);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            return null;
        }
    }

    /**
     * Used only for the error message bounds: 70 becomes 5'10" and 83 becomes 6'11".
     */
    public String formatTotalInches(int i) {
        FootInch footInch = new FootInch(i / 12, i % 12);
        return footInch.foot + "'" + footInch.inch + '\"';
    }
}
