/*
 * Callback with no arguments for skipping the rate-us prompt; it only records a "skip" rate action
 * through RateUsDialog for the host's outer object.
 */
package app.rateus;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.torravel.running.ui.rate_us.RateUsDialog;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class RateUsSkipAction extends Lambda implements Function0 {
    public final RateUsFragment host;

    public RateUsSkipAction(RateUsFragment rateUsFragment) {
        super(0);
        this.host = rateUsFragment;
    }

    @Override
    public Object invoke() {
        RateUsDialog.trackRateAction(this.host.getOuter(), "skip");
        return Unit.INSTANCE;
    }
}
