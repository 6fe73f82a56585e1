package app.di.factories;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.network.api.ApiService;
import app.network.interceptor.AuthInterceptor;
import app.auth2.AppExtensionsKt;
import java.util.concurrent.TimeUnit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ApiServiceFactory extends Lambda implements Function2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override // q.a0.b.p_2
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The interceptor is looked up in the receiving scope on every call, not once when
        // INSTANCE is created.
        AuthInterceptor interceptor = (AuthInterceptor) scope.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
        // HTTP client with one-minute timeouts
        OkHttpClient.a builder = new u.z.a();
        // All three timeouts share this unit, so each is 1 minute; changing the unit changes all
        // three.
        TimeUnit unit = TimeUnit.MINUTES;
        builder.y = u.k0.c.b("timeout", 1L, unit);
        builder.z_2 = u.k0.c.b("timeout", 1L, unit);
        builder.A = u.k0.c.b("timeout", 1L, unit);
        builder.a(interceptor);
        // This runs after the interceptor is added and before the client is built, so its changes
        // reach the client.
        AppExtensionsKt.configureHttpClient(builder);
        OkHttpClient httpClient = new OkHttpClient(builder);
        x.b0.b_2 retrofitBuilder = new x.b0.b_2();
        retrofitBuilder.a("https://api.example");
        Gson gson = new GsonBuilder().create();
        x.g0.a.a converterFactory = new x.g0.a.a(gson);
        retrofitBuilder.d.add(converterFactory);
        retrofitBuilder.c(httpClient);
        return (ApiService) retrofitBuilder.b().b(ApiService.class);
    }
}
