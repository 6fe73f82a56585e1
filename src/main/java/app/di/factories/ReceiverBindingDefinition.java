package app.di.factories;

import app.zone.view.item.FemaleTargetZoneItem;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ReceiverBindingDefinition extends q.a0.c.k implements q.a0.b.p_2 {
    public static final ReceiverBindingDefinition INSTANCE = new ReceiverBindingDefinition();

    public ReceiverBindingDefinition() {
        // 2 matches the two arguments k receives.
        super(2);
    }

    @Override
    public Object k(Object receiver, Object parameters) {
        w.a.c.p.a scope = (w.a.c.p.a) receiver;
        w.a.c.m.a parametersHolder = (w.a.c.m.a) parameters;
        q.a0.c.j.f(scope, "$receiver");
        q.a0.c.j.f(parametersHolder, "it");
        // Neither argument feeds the result; each call returns a fresh FemaleTargetZoneItem.
        return new FemaleTargetZoneItem();
    }
}
