package app.di.factories;

import tech.torravel.running.ui.debug_mode.DebugMenuInitializer;

@q.j(d1={}, d2={}, mv={1, 4, 1})
public final class DebugMenuBinding
extends q.a0.c.k
implements q.a0.b.p_2 {
    public static final DebugMenuBinding INSTANCE = new DebugMenuBinding();

    public DebugMenuBinding() {
        super(2);
    }

    @Override
    public Object k(Object receiver, Object parameters) {
        // Both casts throw ClassCastException on other types. The value T returns must also be an
        // m.b.c.e_2.
        m.b.c.e_2 dependency = (m.b.c.e_2) b.d.b.a.a.T((w.a.c.p.a) receiver, "$receiver", (w.a.c.m.a) parameters, "<name for destructuring parameter 0>");
        return new DebugMenuInitializer(dependency);
    }
}
