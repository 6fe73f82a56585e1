/*
 * Handles the positive button of the download-data dialog. The typed text is passed to the
 * callback as an email address only when isValidEmail accepts it, and the dialog is then
 * cancelled. Otherwise the dialog stays open with an error on the input layout.
 */
package app.profile.sync;

import tech.torravel.running.utils.ValidationExtensionsKt;
import androidx.appcompat.app.AlertDialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.InputFieldDialogBinding;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.personal_details.PersonalDetailsFragment;

public final class DownloadConfirmClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final InputFieldDialogBinding binding;
    public final AlertDialog dialog;
    public final PersonalDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        AppCompatEditText appCompatEditText = this.binding.editText;
        // A null Editable becomes the text "null" here, so the outcome for an empty field depends
        // on how isValidEmail treats that text.
        String email = String.valueOf(appCompatEditText.getText());
        if (ValidationExtensionsKt.isValidEmail(email)) {
            this.callback.invoke(email);
            this.dialog.cancel();
            return;
        }
        TextInputLayout textInputLayout = this.binding.inputLayout;
        // No dismiss happens on this path because this listener replaces the button's default
        // handling, so the user can fix the address and press again.
        textInputLayout.setError(this.fragment.getString(R.string.dlg_download_error));
    }

    public DownloadConfirmClickListener(PersonalDetailsFragment personalDetailsFragment, InputFieldDialogBinding inputFieldDialogBinding, Function1 downloadCallback, AlertDialog alertDialog) {
        this.fragment = personalDetailsFragment;
        this.binding = inputFieldDialogBinding;
        this.callback = downloadCallback;
        this.dialog = alertDialog;
    }
}
