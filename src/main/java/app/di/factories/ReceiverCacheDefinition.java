/*
 * Definition function for Koin that verifies its Scope and DefinitionParameters are not null, uses
 * neither, and builds a fresh MaleTargetZoneItem each time it is invoked.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.zone.view.item.MaleTargetZoneItem;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ReceiverCacheDefinition extends Lambda implements Function2 {
    // The object keeps no state, so a single shared INSTANCE is enough.
    public static final ReceiverCacheDefinition INSTANCE = new ReceiverCacheDefinition();

    public ReceiverCacheDefinition() {
        // Arity 2 tells the Lambda base that invoke takes the scope and the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new MaleTargetZoneItem();
    }
}
