/*
 * Fills an AlertBottomDialog builder telling the user the update is ready and offering a restart.
 * DownloadedStateListener shows it once a download finishes.
 */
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
        builder.setTitle(R.string.in_app_update_app_updated, null);
        builder.setMessage(R.string.in_app_update_restart_app, null);
        // Restart goes through RestartAppAction, which completes the update via this dialog's
        // updater. Cancel has a null action, which leaves the downloaded update uninstalled for
        // now.
        builder.setPositiveButton(R.string.action_restart, true, true, new RestartAppAction(this));
        builder.setNegativeButton(R.string.action_cancel, true, null);
        return Unit.INSTANCE;
    }
}
