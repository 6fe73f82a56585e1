/*
 * Maps a picker's selected position back to a Units value and passes it to the view model's
 * convertUnits.
 */
package app.profile.sync;

import app.units2.Units;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.torravel.running.ui.settings.personal_details.PersonalDetailsFragment;

public final class UnitsPickerCallback extends Lambda implements Function1 {
    public final PersonalDetailsFragment fragment;

    @Override
    public Object invoke(Object o) {
        int index = ((Number) o).intValue();
        // The position indexes the key order of unitLabels. An out-of-range index, such as -1,
        // yields null, and the selection is then ignored.
        Units units = CollectionsKt.getOrNull(CollectionsKt.toList(this.fragment.unitLabels.keySet()), index);
        if (units != null) {
            fragment.getViewModel().convertUnits(units);
        }
        return Unit.INSTANCE;
    }

    public UnitsPickerCallback(PersonalDetailsFragment personalDetailsFragment) {
        super(1);
        this.fragment = personalDetailsFragment;
    }
}
