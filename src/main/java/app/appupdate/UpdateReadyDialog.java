package app.appupdate;

import app.ui.dialog.AlertBottomDialog.Builder;

import map.gps.runningforweightloss.runningtracker.R;

import q.a0.b.l_2;
import q.a0.c.j;
import q.a0.c.k;
import q.u_2;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class UpdateReadyDialog extends k implements l_2 {
    public final AppUpdateManagerHolder updater;

    public UpdateReadyDialog(AppUpdateManagerHolder appUpdateManagerHolder) {
        super(1);
        this.updater = appUpdateManagerHolder;
    }

    @Override
    public Object m(Object obj) {
        Builder builder = (Builder) obj;
        j.f(builder, "$receiver");
        Builder.setTitle$default(builder, R.string.in_app_update_app_updated, null, 2);
        Builder.setMessage$default(builder, R.string.in_app_update_restart_app, null, 2);
        // This Restart button is the only path shown that reaches the manager's a() call.
        Builder.setPositiveButton$default(builder, R.string.action_restart, false, false, new RestartAppAction(this), 6);
        Builder.setNegativeButton$default(builder, R.string.action_cancel, false, null, 6);
        return u_2.a;
    }
}
