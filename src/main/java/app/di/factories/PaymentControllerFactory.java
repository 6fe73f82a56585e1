/*
 * Definition lambda that turns a type key and a PaymentFragment into a gate delegate wrapping that
 * fragment. The key is the String returned by StringConcat.checkAndGetFirst, and the fragment is
 * the value it.b(1) returns, cast to PaymentFragment. The first of the first two EntryPoint values
 * whose key passes j.b against typeStr selects the delegate by its ordinal.
 */
package app.di.factories;

import app.payment.base.PaymentFragment;
import app.ui.paywall.target.EntryPoint;
import app.purchase.gate.PremiumGateFragmentDelegate;
import app.purchase.gate.SubscriptionGateFragmentDelegate;
import app.text.StringConcat;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class PaymentControllerFactory extends q.a0.c.k implements q.a0.b.p_2 {
    public static final PaymentControllerFactory INSTANCE = new PaymentControllerFactory();
    
    @Override
    public Object k(final Object receiver, final Object parameters) {
        final w.a.c.p.a receiver$iv = (w.a.c.p.a) receiver;
        final w.a.c.m.a it = (w.a.c.m.a) parameters;
        final String typeStr = (String) StringConcat.checkAndGetFirst(receiver$iv, "$receiver", it, "<name for destructuring parameter 0>");
        final PaymentFragment fragment = (PaymentFragment) it.b(1);
        q.a0.c.j.f(typeStr, "typeStr");
        q.a0.c.j.f(fragment, "fragment");
        final EntryPoint[] values = EntryPoint.values();
        EntryPoint entryPoint = null;
        // Only indexes 0 and 1 are scanned, and values()[i] has ordinal i, so any match lands in
        // one of the two switch cases below.
        for (int i = 0; i < 2; ++i) {
            if (q.a0.c.j.b(values[i].key, typeStr)) {
                entryPoint = values[i];
                break;
            }
        }
        if (entryPoint != null) {
            switch (entryPoint.ordinal()) {
                // Example: a typeStr that passes against values()[1].key gives ordinal 1 and a
                // PremiumGateFragmentDelegate.
                case 1: {
                    return new PremiumGateFragmentDelegate(fragment);
                }
                case 0: {
                    return new SubscriptionGateFragmentDelegate(fragment);
                }
            }
        }
        // This is reached only when no key passed, leaving entryPoint null.
        throw new IllegalStateException("Wrong payment controller type".toString());
    }
    
    public PaymentControllerFactory() {
        super(2);
    }
}
