package app.debug.coroutines

import app.user.MutableUser
import java.time.LocalDate

class RegisterEmptyUserLambda(
    private val viewModel: DebugMenuViewModel,
) {

    suspend operator fun invoke() {
        val date = LocalDate.now()
        // January 1st of the year 18 years back is always at least 18 years ago.
        val oldEnoughDate = LocalDate.of(date.year - 18, 1, 1)
        viewModel.signUpInteractor(
            MutableUser(
                birthDate = oldEnoughDate
            )
        )
    }
}
