/*
 * Binds the layout_dlg_input_field layout, a FrameLayout root that holds a text input layout and
 * its edit field, and exposes each of the three views under two field names. inflate builds the
 * tree, attaches it only on request, checks edit and then edit_input_layout, and either returns
 * the binding or throws naming the first missing ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import map.gps.runningforweightloss.runningtracker.R;

public final class InputFieldDialogBinding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final TextInputEditText edit;

    @NonNull
    public final TextInputLayout editInputLayout;

    // The same views under the names the personal-details dialogs (app.profile.sync) use.
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final FrameLayout root;

    public InputFieldDialogBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText edit,
            @NonNull TextInputLayout editInputLayout) {
        this.rootView = rootView;
        this.edit = edit;
        this.editInputLayout = editInputLayout;
        // Each alias is assigned from the same argument as its counterpart, so editText is edit,
        // inputLayout is editInputLayout and root is rootView; a change made through either name
        // affects the same view object.
        this.editText = edit;
        this.inputLayout = editInputLayout;
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFieldDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent for the addView below, and this class
        // offers no one-argument overload, so callers always state both values.
        View root = inflater.inflate(R.layout.layout_dlg_input_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            // Checked in this order, so when both IDs are absent the error names edit.
            id = R.id.edit;
            TextInputEditText edit = root.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.edit_input_layout;
            TextInputLayout editInputLayout = root.findViewById(id);
            if (editInputLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a FrameLayout.
            return new InputFieldDialogBinding((FrameLayout) root, edit, editInputLayout);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
