/*
 * Koin definition lambda that takes a scope and definition parameters, checks that neither is
 * null, and returns a new FitAthleticCurvyTargetOptions on every call.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.bodytype.target.impl.FitAthleticCurvyTargetOptions;

@Metadata(d1={}, d2={}, mv={1, 4, 1})
public final class SimpleDefinitionBinding
extends Lambda
implements Function2 {
    // One stateless shared instance, since the lambda keeps no fields.
    public static final SimpleDefinitionBinding INSTANCE = new SimpleDefinitionBinding();

    public SimpleDefinitionBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The parameters are only null-checked; no value is read from them.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FitAthleticCurvyTargetOptions();
    }
}
