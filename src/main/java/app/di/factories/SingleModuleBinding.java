package app.di.factories;

import app.bodytype.current.BodyTypeOptions;

@q.j(d1={}, d2={}, mv={1, 4, 1})
public final class SingleModuleBinding
extends q.a0.c.k
implements q.a0.b.l_2 {
    public static final SingleModuleBinding INSTANCE = new SingleModuleBinding();

    public SingleModuleBinding() {
        super(1);
    }

    @Override
    public Object m(Object receiver) {
        // Throws ClassCastException unless the receiver is a w.a.d.a.
        w.a.d.a moduleDeclaration = (w.a.d.a) receiver;
        q.a0.c.j.f(moduleDeclaration, "$receiver");
        w.a.c.p.c scopeDefinition = moduleDeclaration.a;
        // Built with ConditionalFactory over EmptyInstanceFactory and ModelFactory and kind
        // Factory. Each resolution of BodyTypeOptions goes through that pairing.
        w.a.c.p.c.a(scopeDefinition, new w.a.c.h.a<>(scopeDefinition, q.a0.c.w_2.a(BodyTypeOptions.class), null, new ConditionalFactory(EmptyInstanceFactory.INSTANCE, ModelFactory.INSTANCE), w.a.c.h.c.Factory, q.w.v_2.g, new w.a.c.h.d(false, false), null, null, 384, null), false, 2);
        return q.u_2.a;
    }
}
