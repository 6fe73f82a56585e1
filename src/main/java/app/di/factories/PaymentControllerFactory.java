package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import app.ui.paywall.target.TargetWeightBinder.EntryPoint;
import app.purchase.gate.PremiumGateFragmentDelegate;
import app.purchase.gate.SubscriptionGateFragmentDelegate;
import app.text.StringConcat;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class PaymentControllerFactory extends Lambda implements Function2 {
    public static final PaymentControllerFactory INSTANCE = new PaymentControllerFactory();
    
    @Override
    public Object invoke(final Object receiver, final Object parameters) {
        final Scope receiver$iv = (Scope) receiver;
        final DefinitionParameters it = (DefinitionParameters) parameters;
        final String typeStr = (String) StringConcat.resolveFromProvider(receiver$iv, "$receiver", it, "<name for destructuring parameter 0>");
        // The second parameter, at index 1, must be the PaymentFragment.
        final Fragment fragment = (Fragment) it.get(1);
        Intrinsics.checkNotNullParameter(typeStr, "typeStr");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        final EntryPoint[] values = EntryPoint.values();
        EntryPoint entryPoint = null;
        // Only the first two EntryPoint constants are compared by key, so a later constant can
        // never be selected here.
        for (int i = 0; i < 2; ++i) {
            if (Intrinsics.areEqual(values[i].key, typeStr)) {
                entryPoint = values[i];
                break;
            }
        }
        if (entryPoint != null) {
            // Ordinal 0 gives SubscriptionGateFragmentDelegate and ordinal 1 gives
            // PremiumGateFragmentDelegate.
            switch (entryPoint.ordinal()) {
                case 1: {
                    return new PremiumGateFragmentDelegate(fragment);
                }
                case 0: {
                    return new SubscriptionGateFragmentDelegate(fragment);
                }
            }
        }
        // Reached when no key equals typeStr, or when the matched constant has no case above.
        throw new IllegalStateException("Wrong payment controller type".toString());
    }
    
    public PaymentControllerFactory() {
        super(2);
    }
}
