/*
 * Reads the backend.url property on every call, so only URLs resolved after it is set are
 * redirected; the scheme of the given URL is dropped.
 */
package app.network;

/**
 * The base URL of a backend. The setting "backend.url" (a system property, set by the tests and the start command to
 * the stand-in server on this machine) replaces the scheme and host, keeping the host as the first path segment;
 * without it the given URL stays.
 */
public final class BackendUrls {
    private BackendUrls() {}

    public static String resolve(String baseUrl) {
        String backend = System.getProperty("backend.url");
        if (backend == null) return baseUrl;
        String rest = baseUrl.substring(baseUrl.indexOf("://") + 3);
        return backend + "/" + rest + (rest.endsWith("/") ? "" : "/");
    }
}
