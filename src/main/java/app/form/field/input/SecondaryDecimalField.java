package app.form.field.input;

import android.content.Context;

import java.math.RoundingMode;

import app.measure.input.ValueInput;
import app.units2.UserData;
import app.units.labels.RangeProvider;
import app.units.labels.UnitLabels;
import app.user.model.UserViewModel;

import m.q.x_2;

import q.a0.c.j;
import q.h0.q_2;
import q.k;
import q.m_2;

public final class SecondaryDecimalField extends ValueInput {
    public final RangeProvider rangeProvider;

    public SecondaryDecimalField(Context context, UserViewModel<?> userViewModel, UnitLabels unitLabels, RangeProvider rangeProvider) {
        j.f(context, "context");
        j.f(userViewModel, "userViewModel");
        j.f(unitLabels, "unitsProvider");
        j.f(rangeProvider, "rangeProvider");
        super(context, userViewModel, unitLabels);
        this.rangeProvider = rangeProvider;
    }

    @Override
    public Double getCurrentValue() {
        return getUserData().getWeight();
    }

    @Override
    public void applyValue(String str) {
        j.f(str, "text");
        Double parsed = q_2.e(str);
        Double current = getUserData().getWeight();
        Double d = null;
        // The stored and entered weights go through the same g1 call with scale 1 and HALF_DOWN,
        // so an entry equal to the stored weight after that step writes nothing.
        Double valueOf = current != null ? Double.valueOf(q.f0.o.b.w0.m.p1.c.g1(current.doubleValue(), 1, RoundingMode.HALF_DOWN)) : null;
        if (parsed != null) {
            d = Double.valueOf(q.f0.o.b.w0.m.p1.c.g1(parsed.doubleValue(), 1, RoundingMode.HALF_DOWN));
        }
        if (!j.a(valueOf, d)) {
            UserViewModel<?> userViewModel = this.userViewModel;
            UserData userData = (UserData) userViewModel.getUserState().d();
            // The raw entered value, not the g1 result, is stored. It is compared with the latest
            // state first so an identical weight is not written again.
            if (!j.a(parsed, userData != null ? userData.getWeight() : null)) {
                ((x_2) userViewModel.getUserState()).l(UserViewModel.createUser(userViewModel, parsed, null, null, null, null, 30, null));
            }
        }
    }

    @Override
    public m_2<Integer, Integer> getDefaultRange() {
        // Any ordinal other than 0 or 1 throws.
        int ordinal = getUserData().getUnits().ordinal();
        if (ordinal == 0) {
            return this.rangeProvider.getImperialWeightRange();
        }
        if (ordinal == 1) {
            return this.rangeProvider.getImperialHeightRange();
        }
        throw new k();
    }
}
