/*
 * Enumerates named workout paces, each pairing a string key with a fixed float speed; UNKNOWN has
 * an empty key and zero speed. SLOW's speed is the integer 5 cast to float, that is 5.0f. The
 * Companion is empty.
 */
package app.workout.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Pace {
    SLOW("slow", (float) 5),
    MODERATE("moderate", 8.0f),
    FAST("fast", 9.5f),
    VERY_FAST("very_fast", 12.0f),
    EXTREMELY_FAST("extremely_fast", 19.0f),
    SPEED_60("speed_60", 7.2f),
    SPEED_70("speed_70", 8.4f),
    SPEED_80("speed_80", 9.6f),
    UNKNOWN("", 0.0f);
    
    public static final Companion Companion = new Companion(null);
    public final String key;
    public final float speed;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

    Pace(String key, float speed) {
        this.key = key;
        this.speed = speed;
    }
}
