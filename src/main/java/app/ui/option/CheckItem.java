package app.ui.option;

import q.a0.b.l_2;
import q.a0.c.j;
import q.u_2;

public final class CheckItem extends OptionBase {

    public final int position;
    public final boolean checked;
    public final l_2<Boolean, u_2> checkListener;

    public CheckItem(int position, boolean checked, l_2<? super Boolean, u_2> checkListener) {
        // A null listener fails here, reported under the name onCheckChange.
        j.f(checkListener, "onCheckChange");
        this.position = position;
        this.checked = checked;
        this.checkListener = (l_2<Boolean, u_2>) checkListener;
    }
}
