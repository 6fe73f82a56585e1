/*
 * Supplies Koin definition parameters on demand: each invoke reads the "type" string from the
 * arguments of owner.this$0 and passes it, followed by that same object, to parametersOf.
 */
package app.payment.base;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.DefinitionParametersKt;
import kotlin.Metadata;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class VideoTypeProvider extends Lambda implements Function0 {
    public final PaymentOwner owner;

    public VideoTypeProvider(PaymentOwner paymentOwner) {
        super(0);
        this.owner = paymentOwner;
    }

    @Override
    public Object invoke() {
        return DefinitionParametersKt.parametersOf(this.owner.this$0.requireArguments().getString("type"), this.owner.this$0);
    }
}
