/*
 * Assembles the authentication service client when a Koin scope asks for it. The AuthInterceptor
 * resolved from that scope goes into an ApiClientConfig along with the resolved base URL. That
 * config then supplies both the Retrofit base URL and the interceptor lists fed to a new
 * OkHttpClient. Each call builds a new client and Retrofit proxy; the shared INSTANCE holds no
 * state.
 */
package app.di.factories;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.util.concurrent.TimeUnit;

import app.network.BackendUrls;
import app.network.interceptor.AuthInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import data.auth.api.ApiClientConfig;
import data.auth.api.AuthService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AuthApiProvider extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final AuthApiProvider INSTANCE = new AuthApiProvider();

    public AuthApiProvider() {
        // Arity 2 matches Function2: Koin passes the scope and its definition parameters, and the
        // parameters go unused here.
        super(2);
    }

    @Override
    public final Object invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        AuthInterceptor authInterceptor = (AuthInterceptor) scope.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
        ApiClientConfig apiClientConfig = new ApiClientConfig(BackendUrls.resolve("https://auth-api.example"));
        Intrinsics.checkNotNullParameter(authInterceptor, "interceptor");
        // Putting it in interceptors, not networkInterceptors, makes the first loop below register
        // it as an application interceptor, so it runs once per call rather than once per network
        // request.
        apiClientConfig.interceptors.add(authInterceptor);
        Gson gson = new GsonBuilder().create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(apiClientConfig.baseUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // One unit serves all three timeouts, so connect, read and write each allow 1 minute (60
        // 000 ms).
        TimeUnit unit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(unit, "unit");
        httpClientBuilder.connectTimeout(1, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        httpClientBuilder.readTimeout(1, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        httpClientBuilder.writeTimeout(1, unit);
        for (Interceptor interceptor : apiClientConfig.interceptors) {
            httpClientBuilder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor2 : apiClientConfig.networkInterceptors) {
            Intrinsics.checkNotNullParameter(interceptor2, "interceptor");
            httpClientBuilder.addNetworkInterceptor(interceptor2);
        }
        // The client copies the builder's settings here, so the timeouts and interceptors must all
        // be set before this line to take effect.
        retrofitBuilder.client(new OkHttpClient(httpClientBuilder));
        Object service = retrofitBuilder.build().create(AuthService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(AuthApiService::class.java)");
        // The result is returned as Object to fit Function2; callers receive the AuthService proxy
        // that Retrofit created.
        return (AuthService) service;
    }
}
