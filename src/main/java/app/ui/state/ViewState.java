/*
 * Immutable trio of a level plus enabled and visible flags; every default is 0 or false.
 */
package app.ui.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewState {

    public final int level;
    public final boolean enabled;
    public final boolean visible;

    public ViewState(int level, boolean enabled, boolean visible) {
        this.level = level;
        this.enabled = enabled;
        this.visible = visible;
    }

    // Default-argument constructor: each set bit of mask falls back to the default value.
    public ViewState(int level, boolean enabled, boolean visible, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets the bits with values 1 and 4, giving ViewState(0, enabled, false)
        // whatever level and visible were passed.
        this((mask & 1) != 0 ? 0 : level, (mask & 2) != 0 ? false : enabled, (mask & 4) != 0 ? false : visible);
    }

    public ViewState() {
        this(0, false, false);
    }
}
