/*
 * Handles the negative answer in the rate-us bottom sheet. It records a "no" rate action through
 * RateUsDialog for the host's outer object, then navigates from the sheet to the feedback
 * destination. The sheet arrives as the single argument and is used to find its NavController.
 */
package app.rateus;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.auth2.AppExtensionsKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.torravel.running.ui.rate_us.RateUsDialog;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class RateUsNoAction extends Lambda implements Function1 {
    public final RateUsFragment host;

    public RateUsNoAction(RateUsFragment rateUsFragment) {
        super(1);
        this.host = rateUsFragment;
    }

    @Override
    public Object invoke(Object dialog) {
        BottomSheetDialogFragment receiver = (BottomSheetDialogFragment) dialog;
        // The answer is recorded before navigation is attempted.
        RateUsDialog.trackRateAction(this.host.getOuter(), "no");
        NavController controller = NavHostFragment.findNavController(receiver);
        AppExtensionsKt.navigateSafe(controller, map.gps.runningforweightloss.runningtracker.R.id.action_rate_us_to_feedback, null, null,
                null);
        return Unit.INSTANCE;
    }
}
