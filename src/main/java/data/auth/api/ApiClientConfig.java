/*
 * Holds the base URL for an HTTP client along with two mutable OkHttp interceptor lists, one
 * application-level and one network-level, which start empty for callers to add to.
 */
package data.auth.api;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

public final class ApiClientConfig {
    public final String baseUrl;
    public final List<Interceptor> interceptors = new ArrayList<>();
    public final List<Interceptor> networkInterceptors = new ArrayList<>();

    public ApiClientConfig(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
    }
}
