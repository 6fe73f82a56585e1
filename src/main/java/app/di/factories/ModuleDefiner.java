package app.di.factories;

import app.zone.view.TargetZoneViewProvider;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ModuleDefiner extends q.a0.c.k implements q.a0.b.l_2 {
    public static final ModuleDefiner INSTANCE = new ModuleDefiner();

    public ModuleDefiner() {
        super(1);
    }

    @Override
    public Object m(Object obj) {
        // A receiver that is not a w.a.d.a fails here with ClassCastException, before anything is
        // registered.
        w.a.d.a $receiver = (w.a.d.a) obj;
        q.a0.c.j.f($receiver, "$receiver");
        TargetZoneViewLeadingLambda leading = TargetZoneViewLeadingLambda.INSTANCE;
        TargetZoneViewTrailingLambda trailing = TargetZoneViewTrailingLambda.INSTANCE;
        // Each call builds a new definition, but the two lambdas it wraps are the shared INSTANCE
        // singletons.
        TargetZoneViewDefinition definition = new TargetZoneViewDefinition(leading, trailing);
        w.a.c.p.c withOptions = $receiver.a;
        w.a.c.h.d beanDefinitionOptions = new w.a.c.h.d(false, false);
        // Registers TargetZoneViewProvider as a factory definition in the module
        w.a.c.p.c.a(withOptions, new w.a.c.h.a<>(withOptions, q.a0.c.w_2.a(TargetZoneViewProvider.class), null, definition,
                w.a.c.h.c.Factory, q.w.v_2.g, beanDefinitionOptions, null, null, 384, null), false, 2);
        return q.u_2.a;
    }
}
