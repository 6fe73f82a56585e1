package app.profile.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [PersonalDetailsViewModel] that downloads the user's
 * personal data and reports whether it succeeded.
 */
class DownloadPersonalDataAction(
    private val viewModel: PersonalDetailsViewModel,
    private val key: String
) : suspend (CoroutineScope) -> Unit {

    /** The form BaseViewModel.launch$default callers in Java use (the continuation is unused). */
    constructor(viewModel: PersonalDetailsViewModel, key: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(viewModel, key)

    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions are caught here, so a failure writes false to the flag rather than
        // propagating to the caller.
        scope.runCatching {
            viewModel.downloadPersonalDataInteractor(key)
        }.also {
            viewModel.downloadInProgress.value = it.isSuccess
        }
    }
}
