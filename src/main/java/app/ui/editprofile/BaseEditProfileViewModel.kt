/*
 * Keeps the loaded user in two LiveData holders, userLiveData as the saved baseline and editedUser
 * as the one the screen edits, and a mediator recomputes hasChanges whenever either holder emits.
 * save lets the subclass fill a parameter map and, only when that map is non-empty, sends it,
 * moves the baseline to the edited snapshot and enqueues a forced training-plan sync.
 */
package app.ui.editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.domain.interactor.user.GetMutableUserInteractor
import app.domain.interactor.user.UpdateUserInteractor
import app.onboarding.ui.UserProfileEditor
import app.training.sync.WorkManagerHolder
import app.ui.base.launch
import app.user.MutableUser
import kotlinx.coroutines.withContext
import tech.torravel.running.ui.workers.SyncTrainingPlansWorker

abstract class BaseEditProfileViewModel(
    private val updateUserInteractor: UpdateUserInteractor,
    getMutableUserInteractor: GetMutableUserInteractor,
    private val enqueueForceSyncTrainingPlansWorkerInteractor: WorkManagerHolder,
) : UserProfileEditor(), EditProfileViewModel {

    @JvmField val userLiveData = MutableLiveData<MutableUser>()
    @JvmField val editedUser = MutableLiveData<MutableUser>()

    private val _hasChanges = MediatorLiveData<Boolean>()
    override fun getHasChanges(): LiveData<Boolean> =
        _hasChanges

    private val _isLoading = MutableLiveData(false)
    override fun getIsLoading(): LiveData<Boolean> =
        _isLoading

    override fun getUserState(): MutableLiveData<MutableUser> =
        editedUser

    /**
     * Sources are added before the load starts so the first load updates the flag: setting
     * userLiveData first compares it against a still-null edit, then setting editedUser compares
     * the same user to itself.
     */
    init {
        with(HasChangesCallback(_hasChanges, this)) {
            _hasChanges.addSource(userLiveData, this)
            _hasChanges.addSource(editedUser, this)
        }

        launch {
            val user = getMutableUserInteractor.run {
                withContext(dispatcher) { this@run() }
            }
            if (user != null) {
                userLiveData.value = user
                editedUser.value = user
            }
        }
    }

    /**
     * Subclasses put one entry per changed field, and an empty map means save sends nothing.
     */
    abstract fun HashMap<String, Any>.collectChanges()

    override fun save() {
        // The snapshot is taken before launching, so the new baseline is the state at the moment
        // save was called.
        val updatedUser = editedUser.value?.copy()
        launch {
            try {
                _isLoading.postValue(true)
                val params = HashMap<String, Any>()
                    .apply { collectChanges() }
                if (params.isNotEmpty()) {
                    updateUserInteractor.run {
                        withContext(dispatcher) { this@run(HashMap(params)) }
                    }
                    userLiveData.value = updatedUser
                    SyncTrainingPlansWorker.enqueue(enqueueForceSyncTrainingPlansWorkerInteractor.workManager, true)
                }
            } finally {
                _isLoading.postValue(false)
            }
        }
    }
}
