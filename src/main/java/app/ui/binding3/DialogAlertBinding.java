/*
 * Binds the bottom-dialog alert layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_alert_bottom_dialog and hands it to bind. bind finds the three MaterialButtons
 * and two TextViews by ID and wraps them, with the root, in one immutable object. bind can also be
 * called directly on a view tree inflated elsewhere, and it throws as soon as one required view is
 * absent.
 */
package app.ui.binding3;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import map.gps.runningforweightloss.runningtracker.R;

public final class DialogAlertBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton neutralButton;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    public DialogAlertBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton negativeButton,
                               @NonNull MaterialButton neutralButton, @NonNull MaterialButton positiveButton,
                               @NonNull TextView messageText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with a null parent, the root is built without parent layout params
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // This call always inflates unattached and passes parent only for layout params. Attaching
        // happens by hand below so that bind still receives the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialog_alert_bottom_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // A null lookup breaks out of this labelled block, skipping the return and falling through
        // to the error path with id still holding the ID that failed.
        missingId: {
            id = R.id.btn_negative;
            MaterialButton negativeButton = rootView.findViewById(id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.btn_neutral;
            MaterialButton neutralButton = rootView.findViewById(id);
            if (neutralButton == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            MaterialButton positiveButton = rootView.findViewById(id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.txt_message;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; any other view type makes this cast
            // throw ClassCastException.
            return new DialogAlertBinding((ConstraintLayout) rootView, negativeButton, neutralButton,
                    positiveButton, messageText, titleText);
        }
        // For example, if btn_neutral is missing, id is R.id.btn_neutral here, and its full
        // resource name ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
