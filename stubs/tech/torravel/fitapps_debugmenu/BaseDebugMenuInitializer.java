package tech.torravel.fitapps_debugmenu;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.a.a.b.a;

/**
 * Stand-in for the maker's debug-menu library base (no registry serves it), with the members the app calls. It keeps
 * what the app hands it and shows no menu: nothing in the app opens one, so no view holder is ever filled.
 */
public abstract class BaseDebugMenuInitializer {
    public final Lazy<a> viewHolder = LazyKt.lazyOf(null);
    public Function0<Unit> onForceSync;
    public Function0<Unit> onSync;

    /** The two flags' meaning is not known from the app's code; with no menu to show, the stand-in needs none of the three. */
    public BaseDebugMenuInitializer(boolean firstFlag, boolean secondFlag, Integer themeRes) {
    }

    /** Called when the menu is created; the stand-in has nothing of its own to set up. */
    public void onCreate() {
    }
}
