package app.onboarding.ui;

import java.util.Set;

import q.a0.b.l_2;
import q.a0.c.k;
import q.j;

/**
 * Predicate for updateZones that ignores the set. true always adds the zone; false always removes
 * it.
 */
@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ConstantPredicate extends k implements l_2 {
    public final boolean flag;

    public ConstantPredicate(boolean flag) {
        super(1);
        this.flag = flag;
    }

    @Override
    public Object m(Object obj) {
        q.a0.c.j.f((Set) obj, "it");
        return this.flag;
    }
}
