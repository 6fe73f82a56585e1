package app.appupdate;

import q.a0.b.l_2;
import q.a0.c.j;
import q.a0.c.k;
import q.u_2;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class SecondWorkoutConfirmAction extends k implements l_2 {
    public final SecondWorkoutDialog dialog;

    @Override
    public Object m(Object obj) {
        j.f((b.f.a.f.i.d) obj, "$receiver");
        dialog.onYes.e();
        return u_2.a;
    }

    public SecondWorkoutConfirmAction(SecondWorkoutDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
