/*
 * Asks the API to export user data by wrapping the string parameter in an ExportUserRequest, and
 * discards whatever the call returns.
 */
package app.domain.interactor.user

import app.core.task.Interactor
import app.data.repository.UserRepository
import app.data.request.ExportUserRequest
import app.network.api.exportUserData

class DownloadPersonalDataInteractor(
    private val userRepository: UserRepository
): Interactor<String, Unit>() {
    override suspend fun execute(params: String) {
        userRepository.apiService.exportUserData(ExportUserRequest(params))
    }
}
