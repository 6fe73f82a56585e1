package app.appupdate;

import q.a0.c.y;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ListFromSuppliers extends q.a0.c.k implements q.a0.b.a {
    public final q.a0.b.a extras;
    public final q.a0.b.a item;

    public ListFromSuppliers(q.a0.b.a item, q.a0.b.a extras) {
        super(0);
        this.item = item;
        this.extras = extras;
    }

    @Override
    public Object e() {
        y spread = new y(2);
        Object first = this.item.e();
        spread.a_4.add(first);
        q.a0.b.a extras = this.extras;
        w.a.c.m.a parameters;
        Object[] values;
        // Missing extras contribute no values.
        if (extras == null || (parameters = (w.a.c.m.a) extras.e()) == null || (values = parameters.a) == null) {
            values = new Object[0];
        }
        spread.a(values);
        Object[] array = new Object[spread.b()];
        return q.f0.o.b.w0.m.p1.c.Z0(spread.a_4.toArray(array));
    }
}
