/*
 * Holds an onboarding draft user in a SavedStateHandle-backed LiveData and exposes it as both
 * userState and getUserState. signUp sends the draft to the sign-up interactor and delivers the
 * returned profile through the single-shot userEvent.
 */
package app.onboarding.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.domain.interactor.user.GetUserLiveInteractor
import app.domain.interactor.user.SignUpInteractor
import app.ui.base.SingleLiveEvent
import app.ui.base.launch
import app.user.MutableUser
import app.user.UserProfile

class SignUpViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val signUpInteractor: SignUpInteractor,
    getUserLiveInteractor: GetUserLiveInteractor
) : UserProfileEditor() {

    /**
     * Starts from a fresh MutableUser when the handle has no value under the key.
     */
    private val mutableUser = savedStateHandle.getLiveData(KEY_MUTABLE_USER, MutableUser())

    /** The draft user as the onboarding screens read and write it. */
    @JvmField
    val userState: MutableLiveData<MutableUser> = mutableUser
    val userLive: LiveData<UserProfile> = getUserLiveInteractor.getUserLive()
    val userEvent = SingleLiveEvent<UserProfile>()

    override fun onCleared() {
        // Writes the current draft back under the same key before the base cleanup runs.
        savedStateHandle[KEY_MUTABLE_USER] = mutableUser.value
        super.onCleared()
    }

    override fun getUserState(): MutableLiveData<MutableUser> = mutableUser

    fun signUp() {
        // A null draft returns early, so no loading state is started and no event fires.
        val user = mutableUser.value ?: return
        launch(loading = true) {
            val profile = signUpInteractor(user)
            userEvent.setValue(profile)
        }
    }

    companion object {
        private const val KEY_MUTABLE_USER = "mutable_user"
    }
}
