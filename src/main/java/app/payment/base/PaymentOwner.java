/*
 * The lazy initializer behind PaymentFragment.paymentController: invoke asks the fragment's Koin
 * for the unqualified TargetWeightBinder, with parameters from a VideoTypeProvider built on this
 * lambda.
 */
package app.payment.base;

import app.ui.paywall.target.TargetWeightBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Looks up the gate (TargetWeightBinder) of the paywall {@code this$0} in Koin, with the
 * fragment's "type" argument and the fragment as parameters (VideoTypeProvider).
 */
public final class PaymentOwner extends Lambda<TargetWeightBinder> implements Function0<TargetWeightBinder> {
    /**
     * Public, so VideoTypeProvider, which is given this lambda, can reach the fragment.
     */
    public final PaymentFragment<?> this$0;

    public PaymentOwner(PaymentFragment<?> fragment) {
        // Arity 0, as for Function0.
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public TargetWeightBinder invoke() {
        return (TargetWeightBinder) ComponentCallbackExtKt.getKoin(this$0)
                .get(Reflection.getOrCreateKotlinClass(TargetWeightBinder.class), null, new VideoTypeProvider(this));
    }
}
