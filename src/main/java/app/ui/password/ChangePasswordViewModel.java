/*
 * Edit-profile view model for the password screen. It holds the entered password and the new
 * password as LiveData and combines them with the user's data into a saveEnabled flag. That flag
 * doubles as the screen's hasChanges signal. Saving goes through BaseEditProfileViewModel, which
 * receives the update, user and sync interactors, and collectChanges supplies the request fields.
 */
package app.ui.password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.training.sync.WorkManagerHolder;
import app.domain.interactor.user.GetMutableUserInteractor;
import app.domain.interactor.user.GetUserLiveInteractor;
import app.domain.interactor.user.UpdateUserInteractor;
import app.user.UserProfile;
import app.ui.editprofile.BaseEditProfileViewModel;

import java.util.HashMap;

import kotlin.Pair;

public final class ChangePasswordViewModel extends BaseEditProfileViewModel {
    /**
     * Both fields start with no value, so saveEnabled computes false until each holds a valid
     * password.
     */
    public final MutableLiveData<String> password;
    public final MutableLiveData<String> newPassword;

    public final LiveData<UserProfile> user;
    public final MediatorLiveData<Boolean> saveEnabled;

    public ChangePasswordViewModel(
        GetUserLiveInteractor getUserLiveInteractor,
        UpdateUserInteractor updateUserInteractor,
        GetMutableUserInteractor getMutableUserInteractor,
        WorkManagerHolder enqueueForceSyncTrainingPlansWorkerInteractor
    ) {
        super(updateUserInteractor, getMutableUserInteractor, enqueueForceSyncTrainingPlansWorkerInteractor);
        this.user = getUserLiveInteractor.getUserLive();
        this.password = new MutableLiveData<>();
        this.newPassword = new MutableLiveData<>();

        this.saveEnabled = new MediatorLiveData<>();

        // Re-evaluate the save state whenever the user or one of the password fields changes
        SaveEnabledUpdater updater = new SaveEnabledUpdater(saveEnabled, this);
        saveEnabled.addSource(userLiveData, new LambdaObserver(updater));
        saveEnabled.addSource(password, new LambdaObserver(updater));
        saveEnabled.addSource(newPassword, new LambdaObserver(updater));

    }

    @Override
    public LiveData getHasChanges() {
        // Returning saveEnabled means the fragment shows the save button and the discard dialog
        // only when the form can be saved.
        return saveEnabled;
    }

    @Override
    public void collectChanges(HashMap<String, Object> params) {
        // Adds the password field's value, which may be null, under the key "password" to the
        // parameters the base class sends.
        Object value = this.password.getValue();
        Pair<String, Object> pair = new Pair<>("password", value);
        params.put(pair.getFirst(), pair.getSecond());
    }
}
