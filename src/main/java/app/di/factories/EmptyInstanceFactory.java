package app.di.factories;

import app.bodytype.current.impl.RegularPotBellyBodyTypeOptions;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class EmptyInstanceFactory extends q.a0.c.k implements q.a0.b.p_2 {
    public static final EmptyInstanceFactory INSTANCE = new EmptyInstanceFactory();

    public EmptyInstanceFactory() {
        super(2);
    }

    @Override // q.a0.b.p_2
    public Object k(Object obj, Object obj2) {
        // Both arguments are ignored; every call builds a new instance with no inputs.
        return new RegularPotBellyBodyTypeOptions();
    }
}
