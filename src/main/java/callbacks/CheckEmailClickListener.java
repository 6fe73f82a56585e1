/*
 * Dispatches clicks on the check-email screen to the fragment, using the id given at construction.
 */
package callbacks;

import android.view.View;

import app.auth.ui.fragment.CheckEmailFragment;

/**
 * Click listener of the check-email screen; id 0 opens a mail app, 1 (toolbar navigation) goes
 * back.
 */
public final class CheckEmailClickListener implements View.OnClickListener {
    public final int id;
    public final CheckEmailFragment fragment;

    public CheckEmailClickListener(int id, CheckEmailFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any id other than 0, not only 1, goes back through the activity's back handling.
        if (id == 0) {
            fragment.openEmailApp();
        } else {
            fragment.requireActivity().onBackPressed();
        }
    }
}
