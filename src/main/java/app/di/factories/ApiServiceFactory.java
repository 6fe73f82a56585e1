package app.di.factories;

import app.network.api.ApiService;
import app.network.interceptor.AuthInterceptor;
import app.auth2.AppExtensionsKt;
import java.util.concurrent.TimeUnit;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ApiServiceFactory extends q.a0.c.k implements q.a0.b.p_2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override // q.a0.b.p_2
    public Object k(Object receiver, Object argument) {
        w.a.c.p.a scope = (w.a.c.p.a) receiver;
        w.a.c.m.a parameters = (w.a.c.m.a) argument;
        q.a0.c.j.f(scope, "$receiver");
        q.a0.c.j.f(parameters, "it");
        // The interceptor is looked up in the receiving scope on every call, not once when
        // INSTANCE is created.
        AuthInterceptor interceptor = (AuthInterceptor) scope.c(q.a0.c.w_2.a(AuthInterceptor.class), null, null);
        // HTTP client with one-minute timeouts
        u.z.a builder = new u.z.a();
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
        u.z httpClient = new u.z(builder);
        x.b0.b_2 retrofitBuilder = new x.b0.b_2();
        retrofitBuilder.a("https://api.example");
        b.f.e.k gson = new b.f.e.l_2().a();
        x.g0.a.a converterFactory = new x.g0.a.a(gson);
        retrofitBuilder.d.add(converterFactory);
        retrofitBuilder.c(httpClient);
        return (ApiService) retrofitBuilder.b().b(ApiService.class);
    }
}
