package app.form.field;

import android.content.Context;

import app.units.labels.RangeProvider;
import app.units.labels.UnitLabels;

import q.a0.c.j;

/**
 * Groups the context, unit labels and range provider that field constructors take, so they can be
 * passed around as one value.
 */
public final class FieldDependencies {
    public final Context context;
    public final UnitLabels unitsProvider;
    public final RangeProvider rangeProvider;

    public FieldDependencies(Context context, UnitLabels unitLabels, RangeProvider rangeProvider) {
        j.f(context, "context");
        j.f(unitLabels, "unitsProvider");
        j.f(rangeProvider, "rangeProvider");
        this.context = context;
        this.unitsProvider = unitLabels;
        this.rangeProvider = rangeProvider;
    }
}
