package app.ui.dialog;

import q.a0.b.l_2;
import q.a0.c.k;
import q.j;
import q.u_2;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class NoOpBuilderAction extends k implements l_2 {
    // Single shared instance; it holds no state.
    public static final NoOpBuilderAction instance = new NoOpBuilderAction();

    @Override
    public Object m(Object receiver) {
        AlertBottomDialog.Builder builder = (AlertBottomDialog.Builder) receiver;
        // Fails on a null builder, otherwise returns without touching it.
        q.a0.c.j.f(builder, "$receiver");
        return u_2.a;
    }

    public NoOpBuilderAction() {
        super(1);
    }
}
