/*
 * Follows the install states of the immediate update that RequiredUpdateListener starts, and hands
 * the two final outcomes to the holder's reportResult through the owner's updater.
 */
package app.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.android.play.core.install.InstallState;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredUpdateStateListener implements InstallStateUpdatedListener {
    /**
     * Used only to reach its updater; the listener reads no other state of the owner.
     */
    public final RequiredUpdateListener owner;

    public RequiredUpdateStateListener(RequiredUpdateListener requiredUpdateListener) {
        this.owner = requiredUpdateListener;
    }

    /**
     * Turns install states into analytics results: status 5 is reported as "failed" and 11 as
     * "success".
     */
    @Override
    public void onStateUpdate(InstallState obj) {
        InstallState installState = (InstallState) obj;
        // A null state throws here before any status is read.
        Intrinsics.checkNotNullParameter(installState, "state");
        int status = installState.installStatus();
        // Every other status is ignored and sends no event.
        if (status == InstallStatus.FAILED) {
            int i = AppUpdateManagerHolder.NONE;
            this.owner.updater.reportResult("failed");
        } else if (status == InstallStatus.DOWNLOADED) {
            int i = AppUpdateManagerHolder.NONE;
            this.owner.updater.reportResult("success");
        }
    }
}
