package app.appupdate;

import app.ui.dialog.AlertBottomDialog.Builder;

import map.gps.runningforweightloss.runningtracker.R;

import q.a0.b.a;
import q.a0.b.l_2;
import q.a0.c.j;
import q.a0.c.k;
import q.u_2;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class SecondWorkoutDialog extends k implements l_2 {
    public final a onYes;

    public SecondWorkoutDialog(a onYes) {
        super(1);
        this.onYes = onYes;
    }

    @Override
    public Object m(Object obj) {
        Builder builder = (Builder) obj;
        j.f(builder, "$receiver");
        Builder.setTitle$default(builder, R.string.dlg_second_workout_per_day_title, null, 2);
        Builder.setMessage$default(builder, R.string.dlg_second_workout_per_day_message, null, 2);
        // onYes runs only through this Yes button, by way of SecondWorkoutConfirmAction.
        Builder.setPositiveButton$default(builder, R.string.action_yes, false, false, new SecondWorkoutConfirmAction(this), 6);
        Builder.setNegativeButton$default(builder, R.string.action_cancel, false, null, 6);
        return u_2.a;
    }
}
