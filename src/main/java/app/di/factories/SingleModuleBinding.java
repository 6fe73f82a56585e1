/*
 * Module-building lambda that is run against a Koin ScopeDSL, registers one factory-kind
 * definition for BodyTypeOptions in that DSL's scope definition, and returns Unit.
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

import app.bodytype.current.BodyTypeOptions;

@Metadata(d1={}, d2={}, mv={1, 4, 1})
public final class SingleModuleBinding
extends Lambda
implements Function1 {
    public static final SingleModuleBinding INSTANCE = new SingleModuleBinding();

    public SingleModuleBinding() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        ScopeDSL moduleDeclaration = (ScopeDSL) receiver;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$receiver");
        ScopeDefinition scopeDefinition = moduleDeclaration.getScopeDefinition();
        // The definition has no qualifier and no secondary types, and its supplier is a
        // ConditionalFactory built from EmptyInstanceFactory and ModelFactory. Kind.Factory makes
        // Koin call the supplier on each request instead of caching a single instance. Both option
        // flags are false, and the false passed as save's last argument means an existing
        // definition is not forcibly overridden.
        scopeDefinition.save(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(BodyTypeOptions.class), null, new ConditionalFactory(EmptyInstanceFactory.INSTANCE, ModelFactory.INSTANCE), Kind.Factory, EmptyList.INSTANCE, new Options(false, false), new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
