/*
 * Koin definition lambda that returns a new DefaultIconResProvider on every call; it reads neither
 * the scope nor the parameters.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.zone.resources.impl.DefaultIconResProvider;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class OnboardingDefinition extends Lambda implements Function2 {
    public static final OnboardingDefinition INSTANCE = new OnboardingDefinition();
    
    @Override
    public Object invoke(final Object receiver, final Object parameters) {
        final Scope receiver2 = (Scope) receiver;
        final DefinitionParameters it = (DefinitionParameters) parameters;
        // Both arguments must be non-null even though neither is used; a null makes the call throw
        // before any object is built.
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DefaultIconResProvider();
    }
    
    public OnboardingDefinition() {
        // Arity 2 matches Function2: the scope receiver plus the parameters.
        super(2);
    }
}
