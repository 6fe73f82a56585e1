/*
 * Sends purchase lists to the backend and turns the replies into local state. The suspend methods
 * do the work, and the two overrides wrap them so that callers using the Continuation-style
 * interface can start them. One path maps the reply, stores it through the workout DAO and derives
 * a PurchaseState from its validation status. The other yields a Result and hands any returned
 * user to UserRepository.
 */
package app.data.repository

import app.billing.model.PurchaseApiModel
import app.billing.repository.PurchaseRepository
import app.data.mapper.WorkoutDetailMapper
import app.network.api.ApiService
import app.network.api.createSubscription
import app.network.api.restorePurchases
import app.result.Result
import billing.purchase.model.PurchaseState
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tech.torravel.running.data.local.db.PersistenceDatabase

internal class BillingRepository(
    private val apiService: ApiService,
    private val database: PersistenceDatabase,
    private val userEntityMapper: WorkoutDetailMapper,
    private val userRepository: UserRepository
) : PurchaseRepository {

    suspend fun restorePurchase(purchases: List<PurchaseApiModel>): Result<Any> {
        val response = apiService.restorePurchases(purchases)
        val body = response.body()
        // A missing body and a false validation status both fail with an HttpException built from
        // the raw response, so the response's status travels with the failure.
        return if (body == null || !body.validationStatus) {
            Result.Failure(HttpException(response))
        } else {
            val userApiModel = body.user
            // A valid reply with no user still succeeds, carrying true instead of a user.
            if (userApiModel == null) {
                Result.Success(true)
            } else {
                // The response headers are passed along with the user model.
                val user = userRepository.handleNewUser(response.headers(), userApiModel)
                Result.Success(user)
            }
        }
    }

    suspend fun validateSubscription(purchases: List<PurchaseApiModel>): PurchaseState {
        val userApiModel = apiService.createSubscription(purchases)
        val userEntity = userEntityMapper.map(userApiModel)
        // The entity is written before the state is derived, so a failing map or insert throws and
        // no state is returned.
        database.workoutDao().insertOrUpdate(userEntity)
        return PurchaseState.companion.fromStatus(userApiModel.validationStatus)
    }

    // PurchaseRepository is a Java interface: its Continuation-style methods start the suspend
    // functions above. Restoring resolves to the user's validation state, validating to a Result.
    override fun restorePurchases(list: List<PurchaseApiModel>, continuation: Continuation<PurchaseState>): Any? =
        suspend { validateSubscription(list) }.startCoroutineUninterceptedOrReturn(continuation)

    override fun validatePurchases(list: List<PurchaseApiModel>, continuation: Continuation<Result<out Any>>): Any? {
        val validation: suspend () -> Result<out Any> = { restorePurchase(list) }
        // startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED when the lambda
        // suspends, or the finished result directly when it does not.
        return validation.startCoroutineUninterceptedOrReturn(continuation)
    }
}
