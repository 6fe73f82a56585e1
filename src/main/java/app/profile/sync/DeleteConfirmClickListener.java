/*
 * Handles the positive button of the delete-data dialog. The action runs and the dialog is
 * cancelled only when the field text equals the confirmation word exactly, including case. Any
 * other text, empty text included, keeps the dialog open and sets an error on the input layout.
 */
package app.profile.sync;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.InputFieldDialogBinding;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.personal_details.PersonalDetailsFragment;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final Function0 action;
    public final InputFieldDialogBinding binding;
    public final AlertDialog dialog;
    public final PersonalDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        // String.valueOf turns a null Editable into the text "null", which never matches, so a
        // missing text counts as wrong input.
        AppCompatEditText appCompatEditText = this.binding.editText;
        // The user has to type the confirmation word exactly
        if (String.valueOf(appCompatEditText.getText()).equals("DELETE")) {
            this.action.invoke();
            this.dialog.cancel();
            return;
        }
        TextInputLayout textInputLayout = this.binding.inputLayout;
        // No dismiss happens on this path because this listener replaces the button's default
        // handling, so the user can correct the text and press again.
        textInputLayout.setError(this.fragment.getString(R.string.dlg_delete_error));
    }

    public DeleteConfirmClickListener(PersonalDetailsFragment personalDetailsFragment, InputFieldDialogBinding inputFieldDialogBinding, Function0 deleteAction, AlertDialog alertDialog) {
        this.fragment = personalDetailsFragment;
        this.binding = inputFieldDialogBinding;
        this.action = deleteAction;
        this.dialog = alertDialog;
    }
}
