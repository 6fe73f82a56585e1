/*
 * Mediator callback that ignores the emitted user and sets hasChanges to whether the baseline and
 * edited users differ by equals.
 */
package app.ui.editprofile

import androidx.lifecycle.MediatorLiveData
import app.user.MutableUser

class HasChangesCallback(
    private val hasChanges: MediatorLiveData<Boolean>,
    private val viewModel: BaseEditProfileViewModel,
) : (MutableUser?) -> Unit {

    override fun invoke(currentUser: MutableUser?) {
        hasChanges.value = viewModel.userLiveData.value != viewModel.userState.value
    }

}
