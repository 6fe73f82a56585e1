/*
 * Runs when the restart button of the update-ready dialog is pressed. It asks the holder's
 * AppUpdateManager to complete the update, which in Play Core installs an already downloaded
 * flexible update and restarts the app. The dialog fragment receiver is only null-checked.
 */
package app.appupdate;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.Metadata;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class RestartAppAction extends Lambda implements Function1 {
    public final UpdateReadyDialog dialog;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BottomSheetDialogFragment) obj, "$receiver");
        AppUpdateManagerHolder updater = this.dialog.updater;
        int i = AppUpdateManagerHolder.NONE;
        updater.getAppUpdateManager().completeUpdate();
        return Unit.INSTANCE;
    }

    public RestartAppAction(UpdateReadyDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
