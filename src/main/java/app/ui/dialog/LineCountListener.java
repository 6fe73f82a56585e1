package app.ui.dialog;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import q.a0.b.p_2;
import q.a0.c.k;
import q.j;
import q.u_2;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LineCountListener extends k implements p_2 {
    public final AlertBottomDialog dialog;
    // Shared with each posted runnable, which appends one result per button.
    public final List checkStates;
    public final DialogConfig config;

    @Override
    public Object k(Object buttonArg, Object countArg) {
        MaterialButton btn = (MaterialButton) buttonArg;
        int requiredCount = ((Number) countArg).intValue();
        q.a0.c.j.f(btn, "btn");
        // Posting defers the line count until the button has been laid out.
        btn.post(new LineCountRunnable(this, btn, requiredCount));
        // Returns at once; the real work happens in the posted runnable.
        return u_2.a;
    }


    public LineCountListener(AlertBottomDialog dialog, List checkStates, DialogConfig config) {
        super(2);
        this.dialog = dialog;
        this.checkStates = checkStates;
        this.config = config;
    }
}
