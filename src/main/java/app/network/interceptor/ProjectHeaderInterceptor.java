/*
 * Adds fixed version, client version, project and key headers to each outgoing request and passes
 * it on. Unlike AuthInterceptor, it reads no stored state, so its headers never vary between
 * calls.
 */
package app.network.interceptor;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Project Header interceptor for adding project headers to each request
 */
public final class ProjectHeaderInterceptor implements Interceptor {

    static {
        new Companion(null);
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        // addHeader appends, so a header already present under one of these names stays and the
        // request carries both values.
        Request request = chain.request().newBuilder()

                .addHeader("version", "1")
                .addHeader("client-version", "1.9.1")
                .addHeader("project", "running-android")
                .addHeader("x-api-key", "YOUR_API_KEY")
                .build();

        return chain.proceed(request);
    }


}
