/*
 * Koin definition lambda that takes a scope and definition parameters, checks that neither is
 * null, and returns a new LeanAthleticCutTargetOptions on every call.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.bodytype.target.impl.LeanAthleticCutTargetOptions;

@Metadata(d1={}, d2={}, mv={1, 4, 1})
public final class FactoryBinding
extends Lambda
implements Function2 {
    // One stateless shared instance, since the lambda keeps no fields.
    public static final FactoryBinding INSTANCE = new FactoryBinding();

    public FactoryBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The parameters are only null-checked; no value is read from them.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new LeanAthleticCutTargetOptions();
    }
}
