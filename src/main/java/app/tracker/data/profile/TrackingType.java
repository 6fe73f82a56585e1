package app.tracker.data.profile;

import q.a0.c.j;

public enum TrackingType {
    TIME_AND_DISTANCE("time_and_distance"),
    TIME("time");

    public static final Companion COMPANION = new Companion(null);
    public final String key;

    TrackingType(String key) {
        this.key = key;
    }

    public static final class Companion {
        public Companion(q.a0.c.f marker) {}

        /**
         * Looks up a constant by key. A key that matches nothing gives TIME_AND_DISTANCE, never
         * null.
         */
        public final TrackingType fromKey(String type) {
            TrackingType trackingType;
            j.f(type, "type");
            TrackingType[] values = TrackingType.values();
            int i = 0;
            while (true) {
                // The bound 2 equals the current number of constants. A third constant would never
                // be matched unless this bound grows with values.length.
                if (i < 2) {
                    trackingType = values[i];
                    if (j.b(trackingType.key, type)) {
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
