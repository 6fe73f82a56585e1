/*
 * Adds locale, version, platform, client version, language and key headers to each outgoing
 * request, plus the stored token when there is one. It then passes the rebuilt request down the
 * OkHttp chain. The token is read from AuthPreferences on every call, so a token saved or cleared
 * takes effect on the next request.
 */
package app.network.interceptor;

import app.storage.prefs.AuthPreferences;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor for adding client and authentication headers to each request
 */
public final class AuthInterceptor implements Interceptor {
    
    
    public final AuthPreferences prefsManager;

    static {
        new Companion(null);
    }


    public AuthInterceptor(AuthPreferences prefsManager) {

        this.prefsManager = prefsManager;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Read on every call, so a change of the device locale shows up on the next request.
        Locale locale = Locale.getDefault();

        // addHeader appends rather than replaces, so a same-named header already on the request
        // stays alongside these.
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("locale", locale.toString())
                .addHeader("version", "1")
                // platform id of Android
                .addHeader("platform", String.valueOf(2))
                .addHeader("client-version", "1.9.1")
                .addHeader("language", locale.getLanguage())
                .addHeader("x-api-key", "YOUR_API_KEY");
        String token = prefsManager.getAuthToken();
        // The token is skipped when it is null, empty or whitespace only, so such requests carry
        // no token header.
        if (token != null && !StringsKt.isBlank(token)) {
            builder.addHeader("token", token);
        }
        Request request = builder.build();

        return chain.proceed(request);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
