package app.appupdate;

import kotlin.Metadata;

import app.ui.dialog.AlertBottomDialog.Builder;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class UpdateReadyDialog extends Lambda implements Function1 {
    public final AppUpdateManagerHolder updater;

    public UpdateReadyDialog(AppUpdateManagerHolder appUpdateManagerHolder) {
        super(1);
        this.updater = appUpdateManagerHolder;
    }

    @Override
    public Object invoke(Object obj) {
        Builder builder = (Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        Builder.setTitle$default(builder, R.string.in_app_update_app_updated, null, 2);
        Builder.setMessage$default(builder, R.string.in_app_update_restart_app, null, 2);
        // This Restart button is the only path shown that reaches the manager's a() call.
        Builder.setPositiveButton$default(builder, R.string.action_restart, false, false, new RestartAppAction(this), 6);
        Builder.setNegativeButton$default(builder, R.string.action_cancel, false, null, 6);
        return Unit.INSTANCE;
    }
}
