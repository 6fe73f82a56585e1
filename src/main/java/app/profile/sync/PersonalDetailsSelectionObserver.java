/*
 * Keeps the units and gender spinners in step with the observed user. It selects the position of
 * the user's units and gender within the keys of unitLabels and genderLabels.
 */
package app.profile.sync;

import app.user.MutableUser;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.Observer;

import tech.torravel.running.ui.settings.personal_details.PersonalDetailsFragment;

public final class PersonalDetailsSelectionObserver implements Observer {
    public final PersonalDetailsFragment fragment;

    @Override
    public void onChanged(Object o) {
        MutableUser user = (MutableUser) o;
        // indexOf returns -1 when the user's value is not among the keys, and that -1 goes to the
        // spinner unchanged.
        PersonalDetailsFragment.getBinding(this.fragment).unitsSpinner.setSelectedItemPosition(
            CollectionsKt.indexOf(this.fragment.unitLabels.keySet(), user.units)
        );
        PersonalDetailsFragment.getBinding(this.fragment).genderSpinner.setSelectedItemPosition(CollectionsKt.indexOf(this.fragment.genderLabels.keySet(), user.gender));
    }

    public PersonalDetailsSelectionObserver(PersonalDetailsFragment personalDetailsFragment) {
        this.fragment = personalDetailsFragment;
    }
}
