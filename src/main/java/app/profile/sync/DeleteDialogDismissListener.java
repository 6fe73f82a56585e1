/*
 * When the delete dialog is dismissed by any route, removes the given text watcher from the
 * binding's edit field.
 */
package app.profile.sync;

import android.content.DialogInterface;

import app.ui.binding.InputFieldDialogBinding;

public final class DeleteDialogDismissListener implements DialogInterface.OnDismissListener {
    public final InputFieldDialogBinding binding;
    /**
     * The same watcher instance that was added when the dialog was built; removal matches by this
     * instance.
     */
    public final DeleteInputWatcher listener;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.binding.edit.removeTextChangedListener(this.listener);
    }

    public DeleteDialogDismissListener(InputFieldDialogBinding inputFieldDialogBinding, DeleteInputWatcher deleteInputWatcher) {
        this.binding = inputFieldDialogBinding;
        this.listener = deleteInputWatcher;
    }
}
