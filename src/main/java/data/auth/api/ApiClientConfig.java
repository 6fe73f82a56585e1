package data.auth.api;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.http.w_2;

/**
 * The base URL is required. Both interceptor lists start empty and can be added to after
 * construction.
 */
public final class ApiClientConfig {
    public final String baseUrl;
    public final List<w_2> interceptors = new ArrayList<>();
    public final List<w_2> networkInterceptors = new ArrayList<>();

    public ApiClientConfig(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
    }
}
