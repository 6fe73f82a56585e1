/*
 * Sets the user's active training plan by sending a one-field update with the given Int under the
 * active_training_plan key.
 */
package app.training.sync

import app.core.task.Interactor
import app.data.repository.UserRepository

class SelectTrainingPlanInteractor(
    private val repository: UserRepository
) : Interactor<Int, Unit>() {

    override suspend fun execute(param: Int) {
        val data: HashMap<String, Any?> = hashMapOf()
        data["active_training_plan"] = param
        repository.updateUser(requestBody = data)
    }
}
