/*
 * Contract the edit-profile fragment observes: change and loading flags, plus save.
 */
package app.ui.editprofile;

import androidx.lifecycle.LiveData;

public interface EditProfileViewModel {
    LiveData<Boolean> getHasChanges();

    LiveData<Boolean> getIsLoading();

    void save();
}
