/*
 * Edits the user's age as a whole number from a numeric keyboard, but stores it in the shared view
 * model state as a birth date and reads it back through getAge. Input length is capped at the
 * number of digits in the upper bound of the age range. buildErrorMessage checks the stored age
 * against that same range.
 */
package app.form.field.input;

import kotlin.ranges.IntRange;

import android.content.Context;

import app.measure.input.UnitFieldKeyboard;
import app.units2.UnitTitles;
import app.units2.UserData;
import app.units.labels.RangeProvider;
import app.user.model.UserViewModel;

import java.time.LocalDate;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class IntegerField extends UnitFieldKeyboard<UserViewModel<?>> {
    public final RangeProvider rangeProvider;
    /**
     * Fixed at construction. rangeProvider must be assigned before this field because
     * getDefaultRange reads it. An upper bound of 120 gives 3.
     */
    public final int maxDigits;

    public IntegerField(Context context, UserViewModel<?> userViewModel, RangeProvider rangeProvider) {
        super(context, userViewModel);
        Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
        Intrinsics.checkNotNullParameter(rangeProvider, "rangeProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        this.rangeProvider = rangeProvider;
        this.maxDigits = String.valueOf(((Number) getDefaultRange().getSecond()).intValue()).length();
    }

    @Override
    public String buildErrorMessage(UserData userData) {
        Intrinsics.checkNotNullParameter(userData, "user");
        Pair<Integer, Integer> defaultRange = getDefaultRange();
        int intValue = ((Number) defaultRange.getFirst()).intValue();
        int intValue2 = ((Number) defaultRange.getSecond()).intValue();
        IntRange range = new IntRange(intValue, intValue2);
        Integer age = userData.getAge();
        if (age != null && range.contains(age.intValue())) {
            return null;
        }
        return formatMessage(String.valueOf(intValue), String.valueOf(intValue2));
    }

    @Override
    public void applyValue(String str) {
        LocalDate localDate;
        Intrinsics.checkNotNullParameter(str, "text");
        UserViewModel<?> userViewModel = this.userViewModel;
        Integer age = StringsKt.toIntOrNull(str);
        UserData userData = (UserData) userViewModel.getUserState().getValue();
        if (!Intrinsics.areEqual(age, userData != null ? userData.getAge() : null)) {
            if (age != null) {
                age.intValue();
                LocalDate now = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(now, "LocalDate.now()");
                // Age is stored as a birth date on January 1st
                localDate = LocalDate.of(now.getYear() - age.intValue(), 1, 1);
            } else {
                localDate = null;
            }
            ((MutableLiveData) userViewModel.getUserState()).setValue(UserViewModel.createUserWithDefaults$default(userViewModel, null, null, null, localDate, null, 23, null));
        }
    }

    @Override
    public CharSequence getDisplayValue() {
        Integer age = getUserData().getAge();
        if (age != null) {
            return String.valueOf(age.intValue());
        }
        return null;
    }

    @Override
    public UnitTitles getUnits() {
        return null;
    }

    @Override
    public boolean hasValue() {
        return getUserData().getAge() != null;
    }

    @Override
    public CharSequence styleText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        return str;
    }

    @Override
    public Pair<Integer, Integer> getDefaultRange() {
        return this.rangeProvider.getAgeRange();
    }

    @Override
    public String convertValue(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        String substring = str.substring(0, Math.min(this.maxDigits, str.length()));
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        return substring;
    }
}
