/*
 * Dispatches on the id fixed at construction: 0 asks the fragment to request the reset, and every
 * other value, not only 1, goes back through the activity.
 */
package unnamed;

import android.view.View;

import app.auth.ui.fragment.ResetPasswordFragment;

/**
 * Click listener of the reset-password screen; id 0 (send button) requests the reset, 1 (toolbar
 * navigation) goes back.
 */
public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int id;
    public final ResetPasswordFragment fragment;

    public ResetPasswordClickListener(int id, ResetPasswordFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (id == 0) {
            fragment.requestPasswordReset();
        } else {
            // requireActivity throws if the fragment is no longer attached.
            fragment.requireActivity().onBackPressed();
        }
    }
}
