package app.domain.interactor.user;

import app.units2.Units;

/**
 * Stateless, so one shared INSTANCE serves every units transformation.
 */
public final class UnitsOrDefaultMapper<I, O> implements m.c.a.c.a {
    public static final UnitsOrDefaultMapper INSTANCE = new UnitsOrDefaultMapper<>();

    @Override
    public Object a(Object obj) {
        String str = (String) obj;
        return Units.companion.getOrDefault(str);
    }
}
