/*
 * Two tracking modes, each with a string key, plus a Companion lookup that turns a key back into a
 * constant and falls back to TIME_AND_DISTANCE when no key matches.
 */
package app.tracker.data.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public enum TrackingType {
    TIME_AND_DISTANCE("time_and_distance"),
    TIME("time");

    public static final Companion COMPANION = new Companion(null);
    public final String key;

    TrackingType(String key) {
        this.key = key;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Scans values() in order; the bound 2 equals the constant count, so a constant added past
         * it would never be found. Matching is exact and case-sensitive: time returns TIME, while
         * TIME, an empty string or any unknown key returns TIME_AND_DISTANCE, and a null type
         * throws.
         */
        public final TrackingType fromKey(String type) {
            TrackingType trackingType;
            Intrinsics.checkNotNullParameter(type, "type");
            TrackingType[] values = TrackingType.values();
            int i = 0;
            while (true) {
                if (i < 2) {
                    trackingType = values[i];
                    if (Intrinsics.areEqual(trackingType.key, type)) {
                        break;
                    }
                    i++;
                } else {
                    trackingType = null;
                    break;
                }
            }
            return trackingType == null ? TrackingType.TIME_AND_DISTANCE : trackingType;
        }

        public Companion() {}
    }
}
