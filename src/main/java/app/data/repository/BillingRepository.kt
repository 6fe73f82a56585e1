package app.data.repository

import app.billing.model.PurchaseApiModel
import app.billing.repository.PurchaseRepository
import app.data.mapper.WorkoutDetailMapper
import app.network.api.ApiService
import app.result.Result
import billing.purchase.model.PurchaseState
import retrofit2.HttpException
import tech.torravel.running.data.local.db.PersistenceDatabase

internal class BillingRepository(
    private val apiService: ApiService,
    private val database: PersistenceDatabase,
    private val userEntityMapper: WorkoutDetailMapper,
    private val userRepository: UserRepository
) : PurchaseRepository {

    override suspend fun restorePurchase(purchases: List<PurchaseApiModel>): Result<Any> {
        val response = apiService.restorePurchases(purchases)
        val body = response.body()
        // A missing body and a false validationStatus are treated alike: both become a Failure
        // wrapping the raw HTTP response.
        return if (body == null || !body.validationStatus) {
            Result.Failure(HttpException(response))
        } else {
            val userApiModel = body.user
            if (userApiModel == null) {
                // Validation passed but no user came back, so success carries true instead of a
                // user.
                Result.Success(true)
            } else {
                val user = userRepository.handleNewUser(response.headers(), userApiModel)
                Result.Success(user)
            }
        }
    }

    override suspend fun validatePurchases(purchases: List<PurchaseApiModel>): PurchaseState {
        val userApiModel = apiService.createSubscription(purchases)
        val userEntity = userEntityMapper.map(userApiModel)
        // The user is stored before the state is derived, so a database error stops any state
        // being returned.
        database.workoutDao().insertOrUpdate(userEntity)
        return PurchaseState.fromStatus(userApiModel.validationStatus)
    }
}
