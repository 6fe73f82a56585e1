/*
 * Wraps each Continuation-style method of ApiService and FlowApi as a suspend extension of the
 * same name. The caller's continuation goes to the method unchanged, and the method's return value
 * comes straight back. That value is either the result at once, or the suspension marker with the
 * continuation resumed later, which is what a direct suspend call does. Failures thrown or resumed
 * by the method reach the caller unchanged.
 */
package app.network.api

import app.api.model.TestaniaFlowApiModel
import app.api.model.TrainingPlanApiModel
import app.api.model.UserApiModel
import app.api.model.WorkoutApiModel
import app.api.model.WorkoutCompleteApiModel
import app.billing.model.PurchaseApiModel
import app.billing.model.RestoreResultApiModel
import app.data.request.CompleteWorkoutRequest
import app.data.request.ExportUserRequest
import app.data.request.SignUpRequest
import app.data.request.UpdateDailyGoalsRequest
import app.data.response.DailyGoalsResponse
import app.data.response.ListResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// Kotlin callers reach the Continuation-style Retrofit methods of ApiService and FlowApi as suspend calls.

suspend fun ApiService.signUp(request: SignUpRequest): Response<UserApiModel> =
    suspendCoroutineUninterceptedOrReturn { signUp(request, it) }

/**
 * Null from and cursor are passed on as they are.
 */
suspend fun ApiService.getDailyGoals(from: String?, cursor: String?): DailyGoalsResponse =
    suspendCoroutineUninterceptedOrReturn { getDailyGoals(from, cursor, it) }

/**
 * The call is typed as Unit and used as a statement, so any value the method yields is dropped;
 * only completion or a failure reaches the caller. The same holds for exportUserData and
 * deleteUser.
 */
suspend fun ApiService.saveDailyGoals(list: List<UpdateDailyGoalsRequest>) {
    suspendCoroutineUninterceptedOrReturn<Unit> { saveDailyGoals(list, it) }
}

suspend fun ApiService.getUser(): UserApiModel =
    suspendCoroutineUninterceptedOrReturn { getUser(it) }

suspend fun ApiService.getTrainingPlans(): List<TrainingPlanApiModel> =
    suspendCoroutineUninterceptedOrReturn { getTrainingPlans(it) }

suspend fun ApiService.getWorkouts(trainingPlanIds: String): List<WorkoutApiModel> =
    suspendCoroutineUninterceptedOrReturn { getWorkouts(trainingPlanIds, it) }

suspend fun ApiService.exportUserData(request: ExportUserRequest) {
    suspendCoroutineUninterceptedOrReturn<Unit> { exportUserData(request, it) }
}

/**
 * Returns the Retrofit Response itself, so the caller reads its status and body; restorePurchases
 * and signUp work the same way.
 */
suspend fun ApiService.completeOnboarding(list: List<CompleteWorkoutRequest>): Response<Any> =
    suspendCoroutineUninterceptedOrReturn { completeOnboarding(list, it) }

suspend fun ApiService.getOnboardingStatus(): ListResult<WorkoutCompleteApiModel> =
    suspendCoroutineUninterceptedOrReturn { getOnboardingStatus(it) }

suspend fun ApiService.deleteUser() {
    suspendCoroutineUninterceptedOrReturn<Unit> { deleteUser(it) }
}

/**
 * The map goes to the method as given, null values included.
 */
suspend fun ApiService.updateUser(fields: HashMap<String, Any?>): UserApiModel =
    suspendCoroutineUninterceptedOrReturn { updateUser(fields, it) }

suspend fun ApiService.getUserByToken(token: String): UserApiModel =
    suspendCoroutineUninterceptedOrReturn { getUserByToken(token, it) }

suspend fun ApiService.createSubscription(list: List<PurchaseApiModel>): UserApiModel =
    suspendCoroutineUninterceptedOrReturn { createSubscription(list, it) }

suspend fun ApiService.restorePurchases(list: List<PurchaseApiModel>): Response<RestoreResultApiModel<UserApiModel>> =
    suspendCoroutineUninterceptedOrReturn { restorePurchases(list, it) }

/**
 * FlowApi is a separate type from ApiService, wrapped the same way.
 */
suspend fun FlowApi.getFlow(): TestaniaFlowApiModel =
    suspendCoroutineUninterceptedOrReturn { getFlow(it) }
