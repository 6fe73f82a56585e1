/*
 * Keeps the current user in step between the remote API and local storage, meaning the database
 * and the plain and auth preference stores. Sign-up, token login, sync and update each get a user
 * model from ApiService, map it with userEntityMapper and store it through persistUser, which also
 * records the sync date. handleNewUser also saves the auth token, the sign-up date and a daily
 * goal row for today. Deletion clears the database and both preference stores.
 */
package app.data.repository

import androidx.core.content.edit
import app.api.model.UserApiModel
import app.data.entity.DailyGoalEntity
import app.data.entity.UserEntity
import app.data.mapper.WorkoutDetailMapper
import app.data.request.SignUpRequest
import app.debug.coroutines.DebugPreferences
import app.network.api.ApiService
import app.network.api.deleteUser
import app.network.api.getUser
import app.network.api.getUserByToken
import app.network.api.signUp
import app.network.api.updateUser
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.Headers
import app.prefs.toIsoString
import app.storage.prefs.AuthPreferences
import app.storage.prefs.RunningPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate
import tech.torravel.running.data.local.db.PersistenceDatabase

class UserRepository(
    val apiService: ApiService,
    private val prefsManager: RunningPreferences,
    private val encryptPrefsManager: AuthPreferences,
    @JvmField val database: PersistenceDatabase,
    private val userEntityMapper: WorkoutDetailMapper,
    debugPrefManager: DebugPreferences
) {

    suspend fun deleteLocalPersonalData() {
        // Runs on the IO dispatcher because clearing the database and committing preferences
        // block.
        withContext(Dispatchers.IO) {
            database.clearAllTables()
            prefsManager.prefs.edit { clear() }
            encryptPrefsManager.prefs.edit { clear() }
        }
    }

    suspend fun deletePersonalData() {
        // Local data is wiped even if the remote deletion fails
        runCatching { apiService.deleteUser() }
        deleteLocalPersonalData()
    }

    suspend fun signUp(request: SignUpRequest): UserEntity? {
        // The auth token comes from the response header, not the body, so a response missing
        // either one ends in handleNewUser's error.
        return apiService.signUp(request).let { response ->
            handleNewUser(response.headers()[HEADER_AUTHORIZATION], response.body())
        }
    }

    /**
     * Never returns null in practice: missing input throws IllegalStateException from error().
     */
    suspend fun handleNewUser(token: String?, user: UserApiModel?): UserEntity? =
        coroutineScope {
            if (token != null && user != null) {
                encryptPrefsManager.setAuthToken(token)
                val newUser = persistUserDto(user)
                val today = LocalDate.now()
                prefsManager.setSignUpDate(today)

                // coroutineScope waits for this child before returning, so the daily goal row for
                // today is inserted before the caller gets the user, and a failed insert fails the
                // whole call.
                launch {
                    database.userDao().insertRow(DailyGoalEntity.ofDate(today.toIsoString()))
                }

                newUser
            } else {
                error("Received incorrect user model")
            }
        }

    suspend fun handleNewUser(headers: Headers, user: UserApiModel?): UserEntity? =
        handleNewUser(headers[HEADER_AUTHORIZATION], user)

    suspend fun loadUserByToken(token: String): UserEntity? {
        return apiService.getUserByToken(token).let { userApiModel ->
            handleNewUser(token, userApiModel)
        }
    }

    suspend fun persistUser(userEntity: UserEntity): UserEntity = database.workoutDao().run {
        // Passes the caller's continuation straight to the DAO's setCurrent, which either returns
        // at once or suspends until it resumes that continuation.
        suspendCoroutineUninterceptedOrReturn<Unit> { setCurrent(userEntity, it) }
        prefsManager.setLastUserSyncDate(LocalDate.now())
        userEntity
    }

    suspend fun persistUserDto(user: UserApiModel): UserEntity =
        persistUser(userEntityMapper.map(user))

    suspend fun syncUser() {
        // A failed fetch throws before anything is stored, so local data stays as it was.
        persistUserDto(apiService.getUser())
    }

    suspend fun updateUser(requestBody: HashMap<String, Any?>) {
        persistUserDto(apiService.updateUser(requestBody))
    }

    companion object {
        // Header that carries the auth token in responses, as in AuthInterceptor's requests.
        const val HEADER_AUTHORIZATION = "token"
    }
}
