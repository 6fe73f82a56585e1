/*
 * Inflates the feedback screen and binds its app bar, send button and feedback text input into
 * final fields. The three-argument inflate routes to the parentless inflate when no parent is
 * given, and to inflateAndAttach otherwise. Both check the views in the order app bar, send
 * button, feedback edit, and throw a NullPointerException naming the first ID not found. The app
 * bar is exposed as a nested AppBarToolbarBinding rather than a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import map.gps.runningforweightloss.runningtracker.R;

public final class FeedbackBinding implements ViewBinding {

    public final LinearLayout rootView;
    /**
     * Nested binding built by AppBarToolbarBinding.bind from the view with ID app_bar.
     */
    public final AppBarToolbarBinding appBar;
    public final MaterialButton sendButton;
    public final TextInputEditText feedbackEdit;

    public FeedbackBinding(LinearLayout rootView, AppBarToolbarBinding appBar, MaterialButton sendButton, TextInputEditText feedbackEdit) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.sendButton = sendButton;
        this.feedbackEdit = feedbackEdit;
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root comes back detached, and its layout params from the XML are
        // not generated.
        View root = inflater.inflate(R.layout.fragment_feedback, (ViewGroup) null, false);
        // Seeded with the first ID, so a missing app bar is reported with no further assignment;
        // each later assignment comes just before its lookup.
        int missingId = R.id.app_bar;
        View appBarView = root.findViewById(R.id.app_bar);
        if (appBarView != null) {
            AppBarToolbarBinding appBar = AppBarToolbarBinding.bind(appBarView);
            missingId = R.id.btn_send;
            MaterialButton sendButton = root.findViewById(R.id.btn_send);
            if (sendButton != null) {
                missingId = R.id.edit_feedback;
                TextInputEditText feedbackEdit = root.findViewById(R.id.edit_feedback);
                if (feedbackEdit != null) {
                    // The cast requires the layout's root element to be a LinearLayout.
                    return new FeedbackBinding((LinearLayout) root, appBar, sendButton, feedbackEdit);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /** The three-argument form the fragment calls; a null parent inflates without layout params. */
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a null parent attachToParent is ignored: for example inflate(inflater, null, true)
        // returns a detached view, because inflateAndAttach is never reached.
        return parent == null ? inflate(inflater) : inflateAndAttach(inflater, parent, attachToParent);
    }

    @NonNull
    public static FeedbackBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // A non-null parent lets the inflater build layout params, and the view joins the parent
        // only through addView below.
        View root = layoutInflater.inflate(R.layout.fragment_feedback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        int missingId = R.id.app_bar;
        View appBarView = root.findViewById(R.id.app_bar);
        if (appBarView != null) {
            AppBarToolbarBinding appBar = AppBarToolbarBinding.bind(appBarView);
            missingId = R.id.btn_send;
            MaterialButton sendButton = root.findViewById(R.id.btn_send);
            if (sendButton != null) {
                missingId = R.id.edit_feedback;
                TextInputEditText feedbackEdit = root.findViewById(R.id.edit_feedback);
                if (feedbackEdit != null) {
                    return new FeedbackBinding((LinearLayout) root, appBar, sendButton, feedbackEdit);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
