package app.profile.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [PersonalDetailsViewModel] that deletes the user's
 * personal data and then reports completion.
 */
class DeletePersonalDataAction(private val viewModel: PersonalDetailsViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form BaseViewModel.launch$default callers in Java use (the continuation is unused). */
    constructor(viewModel: PersonalDetailsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(viewModel)

    /**
     * The flag is set only after the interactor returns without throwing.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.run {
        deletePersonalDataInteractor()
        deleteInProgress.value = true
    }
}
