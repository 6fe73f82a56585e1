/*
 * Names the two unit systems along with the label each is stored under, and resolves a label back
 * to its constant through the companion.
 */
package app.units2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Units {
    IMPERIAL("imperial"),
    METRIC("metric");

    /**
     * Created once in the static initialiser; fromLabel is reached through it.
     */
    public static final Companion companion;
    public final String label;

    private Units(String label) {
        this.label = label;
    }

    static {
        companion = new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        // Falls back to METRIC when no unit system has the given label.
        public final Units fromLabel(String label) {
            // Labels are compared exactly and case-sensitively in declaration order: "imperial"
            // gives IMPERIAL, while "Imperial" or null gives METRIC.
            Units[] values = Units.values();
            int index = 0;
            int count = values.length;

            Units found;
            while (true) {
                if (index < count) {
                    Units it = values[index];
                    if (!Intrinsics.areEqual(it.label, label)) {
                        ++index;
                        continue;
                    }

                    found = it;
                    break;
                }

                found = null;
                break;
            }

            return found != null ? found : Units.METRIC;
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
