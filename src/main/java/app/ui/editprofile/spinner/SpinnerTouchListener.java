/*
 * Touch handler for a profile spinner field. It lets the field's optional click listener hear each
 * touch release, then passes every event to the inner spinner's own touch handling.
 */
package app.ui.editprofile.spinner;

import android.view.MotionEvent;
import android.view.View;

import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileSpinnerFieldView;

public final class SpinnerTouchListener implements View.OnTouchListener {
    public final ProfileSpinnerFieldView spinner;

    public SpinnerTouchListener(ProfileSpinnerFieldView profileSpinnerFieldView) {
        this.spinner = profileSpinnerFieldView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Notify the field's click listener when the touch is released
        if (motionEvent != null && motionEvent.getAction() == 1) {
            View.OnClickListener clickListener = this.spinner.clickListener;
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
        // Returning the spinner's result means the event counts as consumed exactly when the
        // spinner consumes it.
        return this.spinner.binding.spinner.onTouchEvent(motionEvent);
    }
}
