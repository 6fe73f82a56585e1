/*
 * Loads the profile through GetUserInteractor and maps it with SettingsSummaryMapper into a
 * MutableUser.
 */
package app.domain.interactor.user

import app.core.task.SuspendTask
import app.mapper.SettingsSummaryMapper
import app.user.MutableUser

/**
 * Gets user mutable profile
 */
class GetMutableUserInteractor(
    private val getUserInteractor: GetUserInteractor,
    private val mapper: SettingsSummaryMapper
) : SuspendTask<MutableUser?>() {

    override suspend fun execute(): MutableUser? {
        // A null profile short-circuits to null, so the mapper is never called.
        return getUserInteractor()?.let { mapper.map(it) }
    }
}
