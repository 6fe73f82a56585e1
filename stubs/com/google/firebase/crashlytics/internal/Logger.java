package com.google.firebase.crashlytics.internal;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics' internal logger (Firebase is not served here): writes debug
 * messages to logcat under the Crashlytics tag.
 */
public class Logger {
    public void d(String text) {
        // Writes every message, whereas Crashlytics' logger first checks Log.isLoggable for its
        // tag.
        Log.d("FirebaseCrashlytics", text);
    }
}
