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
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

import app.form.field.FieldBinding;
import app.form.field.FieldDependencies;
import app.notification.base.NotificationStrategyController;
import app.sizing.view.FigureAnimation;
import app.ui.paywall.target.TargetWeightBinder;
import app.ui.selector.base.grouped.GroupSelector;
import app.ui.selector.base.single.SingleSelector;

// Registers a factory definition for each type in the receiving module.
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ServiceModuleConfigurer extends Lambda implements Function1 {

    // The class holds no fields, so this one shared instance can serve every module it is applied
    // to.
    public static final ServiceModuleConfigurer INSTANCE = new ServiceModuleConfigurer();

    public ServiceModuleConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The single argument must be the module being configured; any other type fails here with
        // a ClassCastException.
        Module module2 = (Module) o;
        Intrinsics.checkNotNullParameter(module2, "$receiver");
        // Each step pairs one shared factory object with the class key it is registered under. The
        // factory's name need not match that key, so go by the class literal.
        UserFieldControllerKeyboardFactoryFactory factory = UserFieldControllerKeyboardFactoryFactory.INSTANCE;
        ScopeDefinition scopeRegistry = module2.getRootScope();
        // Options are requested afresh for every definition, always with both flags false, rather
        // than shared between definitions.
        Options options = module2.makeOptions(false, false);
        // This one secondary-types value is reused for all seven definitions below.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition<>(scopeRegistry, Reflection.getOrCreateKotlinClass(FieldBinding.class), null, factory, Kind.Factory, secondaryTypes, options, new Properties(), new Callbacks<>());
        // Each definition is added to the registry it was built with, read again from module2.a at
        // every step.
        scopeRegistry.save(beanDefinition, false);
        ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
        ScopeDefinition scopeRegistry2 = module2.getRootScope();
        Options options2 = module2.makeOptions(false, false);
        scopeRegistry2.save(new BeanDefinition<>(scopeRegistry2, Reflection.getOrCreateKotlinClass(FieldDependencies.class), null, viewModelDefinition, Kind.Factory, secondaryTypes, options2, new Properties(), new Callbacks<>()), false);
        GoalTypeMapper goalTypeMapper = GoalTypeMapper.INSTANCE;
        ScopeDefinition scopeRegistry3 = module2.getRootScope();
        Options options3 = module2.makeOptions(false, false);
        scopeRegistry3.save(new BeanDefinition<>(scopeRegistry3, Reflection.getOrCreateKotlinClass(FigureAnimation.class), null, goalTypeMapper, Kind.Factory, secondaryTypes, options3, new Properties(), new Callbacks<>()), false);
        PaymentControllerFactory paymentControllerFactory = PaymentControllerFactory.INSTANCE;
        ScopeDefinition scopeRegistry4 = module2.getRootScope();
        Options options4 = module2.makeOptions(false, false);
        scopeRegistry4.save(new BeanDefinition<>(scopeRegistry4, Reflection.getOrCreateKotlinClass(TargetWeightBinder.class), null, paymentControllerFactory, Kind.Factory, secondaryTypes, options4, new Properties(), new Callbacks<>()), false);
        SingleSelectorDefinition singleSelectorDefinition = SingleSelectorDefinition.INSTANCE;
        ScopeDefinition scopeRegistry5 = module2.getRootScope();
        Options options5 = module2.makeOptions(false, false);
        scopeRegistry5.save(new BeanDefinition<>(scopeRegistry5, Reflection.getOrCreateKotlinClass(SingleSelector.class), null, singleSelectorDefinition, Kind.Factory, secondaryTypes, options5, new Properties(), new Callbacks<>()), false);
        MultiSelectorControllerFactory multiSelectorControllerFactory = MultiSelectorControllerFactory.INSTANCE;
        ScopeDefinition scopeRegistry6 = module2.getRootScope();
        Options options6 = module2.makeOptions(false, false);
        scopeRegistry6.save(new BeanDefinition<>(scopeRegistry6, Reflection.getOrCreateKotlinClass(GroupSelector.class), null, multiSelectorControllerFactory, Kind.Factory, secondaryTypes, options6, new Properties(), new Callbacks<>()), false);
        NotificationStrategyControllerFactory notificationStrategyControllerFactory = NotificationStrategyControllerFactory.INSTANCE;
        ScopeDefinition scopeRegistry7 = module2.getRootScope();
        Options options7 = module2.makeOptions(false, false);
        scopeRegistry7.save(new BeanDefinition<>(scopeRegistry7, Reflection.getOrCreateKotlinClass(NotificationStrategyController.class), null, notificationStrategyControllerFactory, Kind.Factory, secondaryTypes, options7, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
