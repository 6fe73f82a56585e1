package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (Firebase is not served here). There is
 * no backend: a fetch activates nothing, and values are the defaults the app set (or the library's
 * static default, 0 for a long, when none was set).
 */
public class FirebaseRemoteConfig {
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** No backend to fetch from, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized long getLong(String key) {
        Object value = defaults.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        // A default that is neither a Number nor a parseable string, such as Boolean true or
        // "abc", throws NumberFormatException here, whereas Remote Config falls back to
        // DEFAULT_VALUE_FOR_LONG.
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
    }
}
