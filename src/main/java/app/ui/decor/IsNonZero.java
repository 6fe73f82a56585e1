package app.ui.decor;

import q.a0.b.l_2;
import q.a0.c.k;
import q.j;

/**
 * The default decoration predicate. It is true for every position but 0, including -1.
 */
@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class IsNonZero extends k implements l_2 {
    public static final IsNonZero INSTANCE = new IsNonZero();

    public IsNonZero() {
        super(1);
    }

    @Override
    public Object m(Object p1) {
        return ((Number) p1).intValue() != 0;
    }
}
