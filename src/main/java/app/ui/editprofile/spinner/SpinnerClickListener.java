/*
 * Click handler for a profile spinner field. It first notifies the field's optional external click
 * listener, then forwards the click to the inner spinner so its dropdown opens.
 */
package app.ui.editprofile.spinner;

import android.view.View;

import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileSpinnerFieldView;

public final class SpinnerClickListener implements View.OnClickListener {
    public final ProfileSpinnerFieldView spinner;

    public SpinnerClickListener(ProfileSpinnerFieldView profileSpinnerFieldView) {
        this.spinner = profileSpinnerFieldView;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener clickListener = this.spinner.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        this.spinner.binding.spinner.performClick();
    }
}
