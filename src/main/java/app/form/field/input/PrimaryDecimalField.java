/*
 * Edits the user's target weight as a decimal through the value input base class: readValue reads
 * it, and applyValue writes it back into the shared view model state. The allowed range comes from
 * rangeProvider, chosen by unit ordinal, and also depends on the current user data.
 */
package app.form.field.input;

import android.content.Context;

import java.math.RoundingMode;

import app.measure.input.ValueInput;
import app.units2.UserData;
import app.units.labels.RangeProvider;
import app.units.labels.UnitLabels;
import app.units.UnitConversions;
import app.user.model.UserViewModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public class PrimaryDecimalField extends ValueInput {
    public final RangeProvider rangeProvider;

    public PrimaryDecimalField(Context context, UserViewModel<?> userViewModel, UnitLabels unitLabels, RangeProvider rangeProvider) {
        super(context, userViewModel, unitLabels);
        Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
        Intrinsics.checkNotNullParameter(unitLabels, "unitsProvider");
        Intrinsics.checkNotNullParameter(rangeProvider, "rangeProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        this.rangeProvider = rangeProvider;
    }

    @Override
    public Double readValue() {
        return getUserData().getTargetWeight();
    }

    @Override
    public void applyValue(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        Double parsed = StringsKt.toDoubleOrNull(str);
        Double current = getUserData().getTargetWeight();
        Double d = null;
        Double valueOf = current != null ? Double.valueOf(UnitConversions.round(current.doubleValue(), 1, RoundingMode.HALF_DOWN)) : null;
        if (parsed != null) {
            d = Double.valueOf(UnitConversions.round(parsed.doubleValue(), 1, RoundingMode.HALF_DOWN));
        }
        if (!Intrinsics.areEqual(valueOf, d)) {
            UserViewModel<?> userViewModel = this.userViewModel;
            UserData userData = (UserData) userViewModel.getUserState().getValue();
            // Skips the write when the state already holds exactly the parsed value.
            if (!Intrinsics.areEqual(parsed, userData != null ? userData.getTargetWeight() : null)) {
                ((MutableLiveData) userViewModel.getUserState()).setValue(UserViewModel.createUserWithDefaults$default(userViewModel, null, parsed, null, null, null, 29, null));
            }
        }
    }

    @Override
    public Pair<Integer, Integer> getDefaultRange() {
        int ordinal = getUserData().getUnits().ordinal();
        if (ordinal == 0) {
            return this.rangeProvider.getImperialTargetWeightRange(getUserData());
        }
        if (ordinal == 1) {
            return this.rangeProvider.getMetricTargetWeightRange(getUserData());
        }
        throw new NoWhenBranchMatchedException();
    }
}
