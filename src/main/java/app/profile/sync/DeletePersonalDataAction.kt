package app.profile.sync

/**
 * Coroutine body of [PersonalDetailsViewModel] that deletes the user's
 * personal data and then reports completion.
 */
class DeletePersonalDataAction(private val viewModel: PersonalDetailsViewModel) {

    /**
     * The flag is set only after the interactor returns without throwing.
     */
    suspend operator fun invoke() = viewModel.run {
        deletePersonalDataInteractor()
        deleteInProgress.value = true
    }
}
