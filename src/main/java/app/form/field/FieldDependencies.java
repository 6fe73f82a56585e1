/*
 * Groups the context, unit labels and range provider that the field classes need into one holder,
 * rejecting a null argument for any of the three at construction.
 */
package app.form.field;

import android.content.Context;

import app.units.labels.RangeProvider;
import app.units.labels.UnitLabels;

import kotlin.jvm.internal.Intrinsics;

public final class FieldDependencies {
    public final Context context;
    public final UnitLabels unitsProvider;
    public final RangeProvider rangeProvider;

    public FieldDependencies(Context context, UnitLabels unitLabels, RangeProvider rangeProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unitLabels, "unitsProvider");
        Intrinsics.checkNotNullParameter(rangeProvider, "rangeProvider");
        this.context = context;
        this.unitsProvider = unitLabels;
        this.rangeProvider = rangeProvider;
    }
}
