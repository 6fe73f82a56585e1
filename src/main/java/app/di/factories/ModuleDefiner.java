/*
 * Registers one scoped definition with Koin each time it is invoked on a ScopeDSL receiver. It
 * checks that the receiver is not null and wraps two singleton lambdas in a
 * TargetZoneViewDefinition. It then builds a BeanDefinition keyed by the Kotlin class of
 * TargetZoneViewProvider, with no qualifier and no secondary types, and saves it into the
 * receiver's scope definition.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.scope.ScopeDefinition;
import org.koin.dsl.ScopeDSL;

import app.zone.view.TargetZoneViewProvider;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ModuleDefiner extends Lambda implements Function1 {
    public static final ModuleDefiner INSTANCE = new ModuleDefiner();

    public ModuleDefiner() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScopeDSL $receiver = (ScopeDSL) obj;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        TargetZoneViewLeadingLambda leading = TargetZoneViewLeadingLambda.INSTANCE;
        TargetZoneViewTrailingLambda trailing = TargetZoneViewTrailingLambda.INSTANCE;
        TargetZoneViewDefinition definition = new TargetZoneViewDefinition(leading, trailing);
        ScopeDefinition withOptions = $receiver.getScopeDefinition();
        // Both flags are false, so the definition is not created eagerly at start and does not
        // itself allow overriding.
        Options beanDefinitionOptions = new Options(false, false);
        // Registers TargetZoneViewProvider as a factory definition in the module
        withOptions.save(new BeanDefinition<>(withOptions, Reflection.getOrCreateKotlinClass(TargetZoneViewProvider.class), null, definition,
                Kind.Factory, EmptyList.INSTANCE, beanDefinitionOptions, new Properties(), new Callbacks<>()), false);
        // Function1 must return a value, so Unit is returned once the save has finished.
        return Unit.INSTANCE;
    }
}
