/*
 * Observer of the view model's hasChanges flag. It shows the app bar save button (VISIBLE, 0) when
 * changes exist and hides it (GONE, 8) otherwise.
 */
package app.ui.editprofile;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.AppBarBinding;

public final class ProgressObserver<T> implements Observer {
    public final AppBarBinding appBarBinding;

    public ProgressObserver(AppBarBinding appBarBinding) {
        this.appBarBinding = appBarBinding;
    }

    @Override
    public void onChanged(Object obj) {
        // While a save is in progress, SaveButtonObserver owns the button's visibility, hence the
        // progress check below.
        Boolean hasChanges = (Boolean) obj;
        View progressView = this.appBarBinding.progress;
        // The save button is only toggled while no progress indicator is shown
        if (progressView.getVisibility() == 8) {
            View saveView = this.appBarBinding.txtSave;
            saveView.setVisibility(hasChanges.booleanValue() ? 0 : 8);
        }
    }
}
