/*
 * Edit-profile view model for personal details: the base class holds the saved and the edited
 * user, and collectChanges fills the update map with the fields that differ. The export and delete
 * interactors and their LiveData are exposed as plain JvmField fields.
 */
package app.profile.sync

import androidx.lifecycle.MutableLiveData
import app.domain.interactor.user.DeletePersonalDataInteractor
import app.domain.interactor.user.DownloadPersonalDataInteractor
import app.domain.interactor.user.GetMutableUserInteractor
import app.domain.interactor.user.UpdateUserInteractor
import app.prefs.DateUtils
import app.training.sync.WorkManagerHolder
import app.ui.editprofile.BaseEditProfileViewModel

/** The name PersonalDetailsFragment gives its view model. */
typealias ProfileSyncParams = PersonalDetailsViewModel

/**
 * Personal details: units, gender, height, weight and age (birthday) of the user, plus the export
 * (download) and deletion of the personal data.
 */
class PersonalDetailsViewModel(
    updateUserInteractor: UpdateUserInteractor,
    getMutableUserInteractor: GetMutableUserInteractor,
    workManagerHolder: WorkManagerHolder,
    @JvmField val downloadPersonalDataInteractor: DownloadPersonalDataInteractor,
    @JvmField val deletePersonalDataInteractor: DeletePersonalDataInteractor,
) : BaseEditProfileViewModel(updateUserInteractor, getMutableUserInteractor, workManagerHolder) {

    /** True once the personal data has been deleted (DeletePersonalDataAction). */
    @JvmField val deleteInProgress = MutableLiveData<Boolean>()

    /** Whether the export request went through (DownloadPersonalDataAction). */
    @JvmField val downloadInProgress = MutableLiveData<Boolean>()

    /**
     * Sends the fields the backend keeps that differ between the saved and the edited user. Sizes
     * are sent in metric units, as at sign-up (GoalMapper).
     */
    override fun HashMap<String, Any>.collectChanges() {
        // With no saved user loaded, each old?. comparison is made against null, so every field
        // present in the edited user is put.
        val old = userLiveData.value
        // Without an edited user nothing is added.
        val new = editedUser.value ?: return
        if (old?.units != new.units) put("units", new.units.label)
        // The map takes no null values, so a null gender or birthday is left out even when it
        // changed.
        if (old?.gender != new.gender) new.gender?.let { put("gender", it.key) }
        // Comparing the results of heightCm() and weightKg(), not the raw fields, means an edit
        // that leaves those equal sends no height or weight.
        if (old?.heightCm() != new.heightCm()) put("height", new.heightCm())
        if (old?.weightKg() != new.weightKg()) put("weight", new.weightKg())
        if (old?.roundedTargetWeight != new.roundedTargetWeight) put("target_weight", new.roundedTargetWeight)
        if (old?.birthday != new.birthday) new.birthday?.let { put("date_of_birth", DateUtils.toApiDateTime(it)) }
    }
}
