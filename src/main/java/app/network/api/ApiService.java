/*
 * Declares the HTTP calls for sign-up, the user profile, daily goals, training plans and workouts,
 * completion records, data export, account deletion, subscriptions and purchase restore. Each
 * method takes a Continuation as its last parameter, so Retrofit runs it as a suspending call and
 * resumes that continuation with the result. Methods typed with Response<...> hand back the status
 * and body even on error codes. The others yield only the decoded body and raise an HttpException
 * on a non-success status.
 */
package app.network.api;

import app.api.model.TrainingPlanApiModel;
import app.api.model.UserApiModel;
import app.api.model.WorkoutApiModel;
import app.api.model.WorkoutCompleteApiModel;
import app.billing.model.PurchaseApiModel;
import app.billing.model.RestoreResultApiModel;
import app.data.request.CompleteWorkoutRequest;
import app.data.request.ExportUserRequest;
import app.data.request.SignUpRequest;
import app.data.request.UpdateDailyGoalsRequest;
import app.data.response.DailyGoalsResponse;
import app.data.response.ListResult;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Interface defining endpoints for API service.
 */
public interface ApiService {

    @POST("sign-up")
    Object signUp(@Body SignUpRequest request, Continuation<? super Response<UserApiModel>> continuation);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a call with a null cursor
     * sends no cursor at all.
     */
    @GET("user/daily-goals")
    Object getDailyGoals(
            @Query("from") String from,
            @Query("cursor") String cursor,
            Continuation<? super DailyGoalsResponse> continuation);

    @POST("user/daily-goals")
    Object saveDailyGoals(@Body List<UpdateDailyGoalsRequest> list, Continuation<? super Unit> continuation);

    @GET("user")
    Object getUser(Continuation<? super UserApiModel> continuation);

    @GET("user/training_plans")
    Object getTrainingPlans(Continuation<? super List<TrainingPlanApiModel>> continuation);

    /**
     * All plan ids travel in one string parameter; joining them is left to the caller.
     */
    @GET("workouts")
    Object getWorkouts(@Query("training_plan_ids") String trainingPlanIds, Continuation<? super List<WorkoutApiModel>> continuation);

    @POST("user/export")
    Object exportUserData(@Body ExportUserRequest request, Continuation<? super Unit> continuation);

    @POST("user/complete")
    Object completeOnboarding(@Body List<CompleteWorkoutRequest> list, Continuation<? super Response<Object>> continuation);

    @GET("user/complete")
    Object getOnboardingStatus(Continuation<? super ListResult<WorkoutCompleteApiModel>> continuation);

    @DELETE("user")
    Object deleteUser(Continuation<? super Unit> continuation);


    /**
     * Only the keys present in the map go into the PATCH body, so fields left out are not sent.
     */
    @PATCH("user")
    Object updateUser(@Body HashMap<String, Object> fields, Continuation<? super UserApiModel> continuation);

    /**
     * Hits the same GET user endpoint as getUser, but the token header value comes from the
     * argument.
     */
    @GET("user")
    Object getUserByToken(@Header("token") String token, Continuation<? super UserApiModel> continuation);

    @POST("subscription")
    Object createSubscription(@Body List<PurchaseApiModel> list, Continuation<? super UserApiModel> continuation);

    /**
     * Wrapped in Response so a caller can read the status and error body of a failed restore
     * instead of catching an exception.
     */
    @POST("purchase-restore")
    Object restorePurchases(@Body List<PurchaseApiModel> list, Continuation<? super Response<RestoreResultApiModel<UserApiModel>>> continuation);

}
