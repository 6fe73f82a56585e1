/*
 * Click listener that only reports a "gender" field click through
 * PersonalDetailsFragment.trackFieldClick; it opens and changes nothing itself.
 */
package app.profile.sync;

import android.view.View;

import tech.torravel.running.ui.settings.personal_details.PersonalDetailsFragment;

public final class GenderClickListener implements View.OnClickListener {
    public final PersonalDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        PersonalDetailsFragment.trackFieldClick(this.fragment, "gender");
    }

    public GenderClickListener(PersonalDetailsFragment personalDetailsFragment) {
        this.fragment = personalDetailsFragment;
    }
}
