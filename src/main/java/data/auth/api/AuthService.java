/*
 * Retrofit interface for three auth POST calls, each declared as a Kotlin suspend function through
 * its trailing Continuation. The endpoint path is passed on each call and inserted unescaped
 * (encoded = true), so a value with slashes forms several path segments.
 */
package data.auth.api;

import retrofit2.http.Body;

import com.google.gson.JsonObject;

import data.auth.api.request.ChangePasswordRequest;
import data.auth.api.request.RestorePasswordRequest;
import data.auth.api.request.SignInRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthService {
    @POST("{signInPath}")
    Object signIn(@Path(encoded = true, value = "signInPath") String path, @Body SignInRequest signInRequest, Continuation<? super Response<JsonObject>> continuation);

    @POST("{changePasswordPath}")
    Object changePassword(@Path(encoded = true, value = "changePasswordPath") String path, @Body ChangePasswordRequest changePasswordRequest, Continuation<? super Unit> continuation);

    @POST("{restorePasswordPath}")
    Object restorePassword(@Path(encoded = true, value = "restorePasswordPath") String path, @Body RestorePasswordRequest restorePasswordRequest, Continuation<? super Unit> continuation);
}
