package app.di.factories;

import app.billing.mapper.PurchaseApiModelMapper;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class TrackerStoreFactory extends q.a0.c.k implements q.a0.b.p_2 {
    public static final TrackerStoreFactory INSTANCE = new TrackerStoreFactory();

    public TrackerStoreFactory() {
        super(2);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        w.a.c.p.a single = (w.a.c.p.a) obj;
        w.a.c.m.a it = (w.a.c.m.a) obj2;
        q.a0.c.j.f(single, "$receiver");
        q.a0.c.j.f(it, "it");
        // Neither argument is used past the checks. Every call returns a new mapper bound to the
        // same fixed string.
        return new PurchaseApiModelMapper("com.example.fitnessapp");
    }
}
