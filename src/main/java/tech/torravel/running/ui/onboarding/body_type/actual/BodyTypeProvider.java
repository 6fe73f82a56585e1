package tech.torravel.running.ui.onboarding.body_type.actual;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import app.bodytype.current.BodyTypeOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0004\n\u0002\b\u0003\u0010\u0001\u001a\u00028\0\"\u0006\b\0\u0010\0\u0018\u0001H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"T",
        "e", "()Ljava/lang/Object;"}, mv = {1, 4, 1})
public final class BodyTypeProvider extends Lambda implements Function0 {
    public final Function0 $parameters$inlined;
    public final Qualifier $qualifier$inlined;
    public final Scope $this_inject$inlined;

    public BodyTypeProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject$inlined = scope;
        this.$qualifier$inlined = qualifier;
        this.$parameters$inlined = parameters;
    }

    @Override
    public final Object invoke() {
        return this.$this_inject$inlined.get(Reflection.getOrCreateKotlinClass(BodyTypeOptions.class), this.$qualifier$inlined, this.$parameters$inlined);
    }
}
