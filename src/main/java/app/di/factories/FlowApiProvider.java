/*
 * Builds the FlowApi Retrofit service when Koin asks for it. An OkHttpClient builder is passed to
 * AppExtensionsKt.identity and given a ProjectHeaderInterceptor, then turned into a client.
 * Retrofit is set up with the resolved base URL and Gson conversion. Nothing is looked up from the
 * scope, and each call builds a new client and service.
 */
package app.di.factories;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.network.BackendUrls;
import app.network.api.FlowApi;
import app.network.interceptor.ProjectHeaderInterceptor;
import app.auth2.AppExtensionsKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class FlowApiProvider extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final FlowApiProvider INSTANCE = new FlowApiProvider();

    public FlowApiProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        AppExtensionsKt.identity(httpClientBuilder);
        httpClientBuilder.addInterceptor(new ProjectHeaderInterceptor());
        // No timeouts are set here, so OkHttp's defaults apply unless identity changed them;
        // anything added to the builder after this line would not reach the client.
        OkHttpClient httpClient = new OkHttpClient(httpClientBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit needs a base URL that ends in '/'; the literal keeps its trailing slash so
        // relative endpoint paths resolve under its last segment.
        retrofitBuilder.baseUrl(BackendUrls.resolve("https://flow-api.example/prod/"));
        Gson gson = new GsonBuilder().create();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.client(httpClient);
        return (FlowApi) retrofitBuilder.build().create(FlowApi.class);
    }
}
