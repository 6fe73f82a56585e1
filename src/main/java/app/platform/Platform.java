/*
 * Client platforms, each with a fixed numeric value that differs from its ordinal: ANDROID has
 * value 2 but ordinal 1.
 */
package app.platform;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Platform {
    IOS(1),
    ANDROID(2),
    WEB(3);

    public static final Companion Companion = new Companion(null);
    public final int value;

    Platform(int value) {
        this.value = value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
