/*
 * Pairs a debug menu initializer with an integer menu id, both fixed at construction, as an
 * implementation of o.a.a.a.c.a.
 */
package app.debug.coroutines;

import tech.torravel.running.ui.debug_mode.DebugMenuInitializer;

public final class DebugMenuItem implements o.a.a.a.c.a {
    public final DebugMenuInitializer initializer;
    public final int debugMenuId;

    public DebugMenuItem(DebugMenuInitializer initializer, int debugMenuId) {
        this.initializer = initializer;
        this.debugMenuId = debugMenuId;
    }
}
