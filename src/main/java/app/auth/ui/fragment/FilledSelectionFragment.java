/*
 * Subclasses pass their layout id to the constructor. The router getters look up the current
 * activity on every call, so they return null before attach and after detach. setUpFilledSelection
 * keeps an input layout's selected state equal to whether its field is non-empty, first at setup
 * and then after every edit.
 */
package app.auth.ui.fragment;

import android.text.Editable;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import app.auth.errors.AuthActivity;
import app.auth.errors.AuthRouter;
import app.browser.SimpleTextWatcher;

/**
 * Base of the auth screens: inflates the given layout, reaches the AuthRouter of the hosting
 * AuthActivity and marks an input layout selected while its field holds text.
 */
public abstract class FilledSelectionFragment extends Fragment {

    public FilledSelectionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The router of the hosting AuthActivity, or null when the fragment is not attached to one.
     */
    public final AuthRouter getRouter() {
        FragmentActivity activity = getActivity();
        return activity instanceof AuthActivity ? ((AuthActivity) activity).getRouter() : null;
    }

    /**
     * Gives the same result as getRouter.
     */
    public final AuthRouter getAuthRouter() {
        return getRouter();
    }

    public final void setUpFilledSelection(final TextInputLayout inputLayout) {
        EditText editText = inputLayout.getEditText();
        // A layout without an edit text is left as it is and gets no watcher.
        if (editText == null) {
            return;
        }
        // The state is set now because the watcher fires only on later edits, so a pre-filled
        // field starts selected; each call adds one more watcher.
        inputLayout.setSelected(editText.length() > 0);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                inputLayout.setSelected(text != null && text.length() > 0);
            }
        });
    }
}
