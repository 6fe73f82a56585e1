/*
 * Observer of the view model's isLoading flag that swaps the app bar save button for the progress
 * indicator while a save is running.
 */
package app.ui.editprofile;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.AppBarBinding;

public final class SaveButtonObserver<T> implements Observer {
    public final AppBarBinding appBarBinding;
    public final BaseEditProfileFragment<?> fragment;

    public SaveButtonObserver(AppBarBinding appBarBinding, BaseEditProfileFragment fragment) {
        this.appBarBinding = appBarBinding;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean isLoading = (Boolean) obj;
        // Reads hasChanges directly and treats null as false, so the save button reappears after
        // loading only if edits remain.
        Boolean hasChangesValue = this.fragment.getViewModel().getHasChanges().getValue();
        if (hasChangesValue == null) {
            hasChangesValue = Boolean.FALSE;
        }
        boolean hasChanges = hasChangesValue.booleanValue();
        View saveView = this.appBarBinding.txtSave;
        int i = 8;
        // Example: with loading false and hasChanges true, save shows and progress hides; with
        // loading true, save hides and progress shows, whatever the changes.
        saveView.setVisibility((!isLoading.booleanValue() && hasChanges) ? 0 : 8);
        View progressView = this.appBarBinding.progress;
        if (isLoading.booleanValue()) {
            i = 0;
        }
        progressView.setVisibility(i);
    }
}
