/*
 * Handles the positive answer in the rate-us bottom sheet. It records a "yes" rate action, saves
 * that the prompt no longer needs showing, and starts the review flow. The flag is written before
 * the flow is launched, so it is stored whatever the flow later does.
 */
package app.rateus;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.storage.prefs.RunningPreferences;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import tech.torravel.running.ui.rate_us.RateUsDialog;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class RateUsYesAction extends Lambda implements Function1 {
    public final RateUsFragment host;

    public RateUsYesAction(RateUsFragment rateUsFragment) {
        super(1);
        this.host = rateUsFragment;
    }

    @Override
    public Object invoke(Object dialog) {
        BottomSheetDialogFragment receiver = (BottomSheetDialogFragment) dialog;
        RateUsDialog.trackRateAction(this.host.getOuter(), "yes");
        // Delegated property write: needToShowRateUs = false
        RunningPreferences preferences = this.host.getOuter().getViewModel().getSetNeedToShowRateUsInteractor().prefsManager;
        preferences.setNeedToShowRateUs(false);
        // The flow runs in the sheet's lifecycle scope, so it is cancelled when the sheet is
        // destroyed.
        RateUsReviewFlowKt.launchReviewFlow(LifecycleOwnerKt.getLifecycleScope(receiver), new RateUsReviewFlow(this, receiver));
        return Unit.INSTANCE;
    }
}
