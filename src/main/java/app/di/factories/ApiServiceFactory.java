/*
 * Builds the ApiService network client on request. invoke receives a Koin Scope and
 * DefinitionParameters, resolves an AuthInterceptor from the scope, and adds it to a new
 * OkHttpClient. It then gives that client to a Retrofit instance, whose base URL comes from
 * BackendUrls.resolve and whose responses are parsed by a default Gson converter. INSTANCE holds
 * no state, so each invoke call builds a fresh client and Retrofit instance.
 */
package app.di.factories;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.network.BackendUrls;
import app.network.api.ApiService;
import app.network.interceptor.AuthInterceptor;
import app.auth2.AppExtensionsKt;
import java.util.concurrent.TimeUnit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ApiServiceFactory extends Lambda implements Function2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        // The arity 2 passed to Lambda matches the two arguments that invoke takes.
        super(2);
    }

    @Override // q.a0.b.p_2
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        // Both arguments must be non-null, and these checks throw before any client is built.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The AuthInterceptor is resolved from the scope with no qualifier and no parameters, so
        // the scope must already be able to supply one.
        AuthInterceptor interceptor = (AuthInterceptor) scope.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
        // HTTP client with one-minute timeouts
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        builder.connectTimeout(1L, unit);
        builder.readTimeout(1L, unit);
        builder.writeTimeout(1L, unit);
        builder.addInterceptor(interceptor);
        AppExtensionsKt.identity(builder);
        OkHttpClient httpClient = new OkHttpClient(builder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(BackendUrls.resolve("https://api.example"));
        Gson gson = new GsonBuilder().create();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.client(httpClient);
        return (ApiService) retrofitBuilder.build().create(ApiService.class);
    }
}
