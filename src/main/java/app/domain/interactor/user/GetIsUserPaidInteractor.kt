package app.domain.interactor.user

import app.core.task.SuspendTask
import app.data.repository.UserRepository

class GetIsUserPaidInteractor(
    private val repository: UserRepository
) : SuspendTask<Boolean>() {

    override suspend fun execute(): Boolean {
        // A missing or null paid flag counts as not paid.
        return repository.database.getUserDao().isPaid() ?: false
    }

}
