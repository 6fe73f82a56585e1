/*
 * Text watcher for the download dialog's field. On every text change it clears any error shown on
 * the binding's editInputLayout.
 */
package app.profile.sync;

import com.google.android.material.textfield.TextInputLayout;

import app.browser.SimpleTextWatcher;
import app.ui.binding.InputFieldDialogBinding;

public final class DownloadInputWatcher extends SimpleTextWatcher {
    public final InputFieldDialogBinding binding;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        TextInputLayout textInputLayout = this.binding.editInputLayout;
        textInputLayout.setError(null);
    }

    public DownloadInputWatcher(InputFieldDialogBinding inputFieldDialogBinding) {
        super();
        this.binding = inputFieldDialogBinding;
    }
}
