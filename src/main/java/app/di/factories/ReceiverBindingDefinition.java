/*
 * A Koin definition function: invoke checks that its Scope and DefinitionParameters are non-null,
 * then ignores both and returns a new FemaleTargetZoneItem, a distinct object on every call.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.zone.view.item.FemaleTargetZoneItem;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ReceiverBindingDefinition extends Lambda implements Function2 {
    // Stateless, so one shared INSTANCE serves every use.
    public static final ReceiverBindingDefinition INSTANCE = new ReceiverBindingDefinition();

    public ReceiverBindingDefinition() {
        // Arity 2 matches invoke's two arguments, the Scope receiver and the DefinitionParameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FemaleTargetZoneItem();
    }
}
