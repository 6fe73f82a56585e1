/*
 * Hands a string-keyed map of nullable values straight to the repository's updateUser and returns
 * nothing.
 */
package app.domain.interactor.user

import app.core.task.Interactor
import app.data.repository.UserRepository

class UpdateUserInteractor(
    private val repository: UserRepository
) : Interactor<HashMap<String, Any?>, Unit>() {
    override suspend fun execute(params: HashMap<String, Any?>) {
        repository.updateUser(params)
    }
}
