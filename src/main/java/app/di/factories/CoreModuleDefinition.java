/*
 * A Kotlin Function1 lambda that Koin runs while building the module. It registers one definition
 * for TargetBodyTypeOptions in the scope the DSL receiver declares. The definition is of Factory
 * kind, so every lookup builds new options, with no secondary types, properties or callbacks and
 * not created at start. A ConditionalFactory over FactoryBinding and SimpleDefinitionBinding
 * produces each instance.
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

import app.bodytype.target.TargetBodyTypeOptions;

@Metadata(d1={}, d2={}, mv={1, 4, 1})
public final class CoreModuleDefinition
extends Lambda
implements Function1 {
    // The single instance that module code passes as the lambda.
    public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

    public CoreModuleDefinition() {
        // Arity 1, because the lambda takes only the DSL receiver.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        ScopeDSL moduleDeclaration = (ScopeDSL) receiver;
        // A null receiver throws before anything is registered.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$receiver");
        ScopeDefinition scopeDefinition = moduleDeclaration.getScopeDefinition();
        // The target body-type options of TargetBodyTypeFragment's scope: a flag parameter picks
        // LeanAthleticCutTargetOptions (true) or FitAthleticCurvyTargetOptions (false), as
        // SingleModuleBinding does for the current body type.
        scopeDefinition.save(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(TargetBodyTypeOptions.class), null, new ConditionalFactory(FactoryBinding.INSTANCE, SimpleDefinitionBinding.INSTANCE), Kind.Factory, EmptyList.INSTANCE, new Options(false, false), new Properties(), new Callbacks<>()), false);
        // Returns Unit, as a Unit-returning Kotlin lambda must when it is called through
        // Function1.
        return Unit.INSTANCE;
    }
}
