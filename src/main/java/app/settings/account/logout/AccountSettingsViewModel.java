/*
 * Backs the account settings screen: it builds the update request from the user's edits and
 * exposes the live profile and the delete interactor used at logout. The base class hands
 * collectChanges a map, which gets a name or email entry only when that field differs between the
 * saved user and the edited copy. Other keys already in the map are left alone. The constructor
 * passes the update, mutable-user and sync interactors to the base class and keeps the rest for
 * this screen.
 */
package app.settings.account.logout;

import androidx.lifecycle.LiveData;

import app.domain.interactor.user.DeleteLocalPersonalDataInteractor;
import app.domain.interactor.user.GetMutableUserInteractor;
import app.domain.interactor.user.GetUserLiveInteractor;
import app.domain.interactor.user.UpdateUserInteractor;
import app.training.sync.WorkManagerHolder;
import app.ui.editprofile.BaseEditProfileViewModel;
import app.user.MutableUser;
import app.user.UserProfile;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class AccountSettingsViewModel extends BaseEditProfileViewModel {
    public final DeleteLocalPersonalDataInteractor deleteLocalPersonalDataInteractor;
    public final LiveData<UserProfile> userProfile;

    @Override // app.ui.editprofile.BaseEditProfileViewModel
    public void collectChanges(HashMap<String, Object> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Both users come from inherited LiveData fields and may be null before loading; a null
        // user counts as having null name and email, so two null users add nothing.
        MutableUser oldUser = this.userLiveData.getValue();
        MutableUser newUser = this.editedUser.getValue();
        Map map = params;
        String emailKey = "email";
        String nameKey = "name";
        // Example: saved name Ann and edited name Anna put name -> Anna; an edited user of null
        // against a saved name puts name -> null.
        if (!Intrinsics.areEqual(oldUser != null ? oldUser.name : null, newUser != null ? newUser.name : null)) {
            Pair[] pairs = {new Pair<>(nameKey, newUser != null ? newUser.name : null)};
            int i = 0;
            // The do-while runs exactly once over the one-element array, overwriting any earlier
            // name entry in the map.
            do {
                Pair pair = pairs[i];
                map.put(pair.getFirst(), pair.getSecond());
                i++;
            } while (i < 1);
        }
        // Same rule for email, checked independently, so a change to both fields yields two
        // entries.
        if (!Intrinsics.areEqual(oldUser != null ? oldUser.email : null, newUser != null ? newUser.email : null)) {
            Pair[] pairs2 = {new Pair<>(emailKey, newUser != null ? newUser.email : null)};
            int i2 = 0;
            do {
                Pair pair2 = pairs2[i2];
                map.put(pair2.getFirst(), pair2.getSecond());
                i2++;
            } while (i2 < 1);
        }
    }

    public AccountSettingsViewModel(GetUserLiveInteractor getUserLiveInteractor, DeleteLocalPersonalDataInteractor deleteLocalPersonalDataInteractor2, UpdateUserInteractor updateUserInteractor, GetMutableUserInteractor getMutableUserInteractor, WorkManagerHolder enqueueForceSyncTrainingPlansWorkerInteractor) {
        super(updateUserInteractor, getMutableUserInteractor, enqueueForceSyncTrainingPlansWorkerInteractor);
        Intrinsics.checkNotNullParameter(getUserLiveInteractor, "getUserLiveInteractor");
        Intrinsics.checkNotNullParameter(deleteLocalPersonalDataInteractor2, "deleteLocalPersonalDataInteractor");
        Intrinsics.checkNotNullParameter(updateUserInteractor, "updateUserInteractor");
        Intrinsics.checkNotNullParameter(getMutableUserInteractor, "getMutableUserInteractor");
        Intrinsics.checkNotNullParameter(enqueueForceSyncTrainingPlansWorkerInteractor, "enqueueForceSyncTrainingPlansWorkerInteractor");
        this.deleteLocalPersonalDataInteractor = deleteLocalPersonalDataInteractor2;
        // Read once here; the final field keeps this one LiveData instance for the whole life of
        // the ViewModel.
        this.userProfile = getUserLiveInteractor.getUserLive();
    }

    /** The user as last loaded or saved, before the edits of this screen. */
    public LiveData<MutableUser> getSavedUser() {
        return this.userLiveData;
    }
}
