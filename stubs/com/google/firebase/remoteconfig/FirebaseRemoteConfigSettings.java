package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (Firebase is not served here).
 */
public class FirebaseRemoteConfigSettings {
    private final long minimumFetchInterval;

    private FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchInterval;
    }

    public static class Builder {
        /** The library's default: 12 hours. */
        private long minimumFetchInterval = 12 * 60 * 60;

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            // A negative interval is kept here, whereas Remote Config's builder rejects it with
            // IllegalArgumentException.
            minimumFetchInterval = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
