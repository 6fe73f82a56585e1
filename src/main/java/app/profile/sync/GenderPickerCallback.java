/*
 * Maps a picker's selected position back to a Gender and stores it through the fragment's view
 * model.
 */
package app.profile.sync;

import app.tracker.data.profile.Gender;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.torravel.running.ui.settings.personal_details.PersonalDetailsFragment;

public final class GenderPickerCallback extends Lambda implements Function1 {
    public final PersonalDetailsFragment fragment;

    @Override
    public Object invoke(Object o) {
        int index = ((Number) o).intValue();
        // The position indexes the key order of genderLabels. An out-of-range index, such as -1 or
        // one past the last key, yields null, and the selection is then ignored.
        Gender gender = CollectionsKt.getOrNull(CollectionsKt.toList(this.fragment.genderLabels.keySet()), index);
        if (gender != null) {
            fragment.getViewModel().setGender(gender);
        }
        return Unit.INSTANCE;
    }

    public GenderPickerCallback(PersonalDetailsFragment personalDetailsFragment) {
        super(1);
        this.fragment = personalDetailsFragment;
    }
}
