package app.settings.account.logout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Coroutine body launched by [AccountSettingsViewModel] on logout:
 * runs the interactor on its own dispatcher.
 * */
internal class LogoutLambda(
    private val viewModel: AccountSettingsViewModel
) : suspend CoroutineScope.() -> Unit {

    /** The form BaseViewModel.launch$default callers in Java use (the continuation is unused). */
    constructor(viewModel: AccountSettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.deleteLocalPersonalDataInteractor.run {
            // this@run is the interactor itself, so it is invoked on its own dispatcher.
            withContext(dispatcher) { this@run() }
        }
    }

}
