/*
 * Coroutine block that builds a MutableUser with mostly null fields and a computed date, then
 * passes it to the view model's signUpInteractor. The scope-taking invoke ignores its
 * CoroutineScope and calls the no-argument invoke.
 */
package app.debug.coroutines

import app.user.MutableUser
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RegisterEmptyUserLambda(
    private val viewModel: DebugMenuViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use, as the block of BaseViewModel.launch. */
    constructor(viewModel: DebugMenuViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val date = LocalDate.now()
        // January 1 of the year eighteen years before the current one, so anyone with this date is
        // eighteen on every day of the current year. LocalDate.now() reads the system clock in the
        // default time zone.
        val oldEnoughDate = LocalDate.of(date.year - 18, 1, 1)
        viewModel.signUpInteractor(
            MutableUser(
                null, null, null, null, null, null, false, null, null, null, null,
                oldEnoughDate, null, null, null, null, null, null, null, 524287 - 2048, null
            )
        )
    }
}
