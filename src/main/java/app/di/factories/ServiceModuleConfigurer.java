/*
 * Takes a module object as its single argument. For each of seven types, it builds a definition
 * pairing that type's class token with a singleton factory object, and hands it to the registry
 * held in the module's field a. The registrations run in a fixed sequence with identical settings,
 * and the method returns q.u_2.a, not anything taken from the module.
 */
package app.di.factories;

import app.form.field.FieldBinding;
import app.form.field.FieldDependencies;
import app.notification.base.NotificationStrategyController;
import app.sizing.view.FigureAnimation;
import app.ui.paywall.target.TargetWeightBinder;
import app.ui.selector.base.grouped.GroupSelector;
import app.ui.selector.base.single.SingleSelector;

// Registers a factory definition for each type in the receiving module.
@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ServiceModuleConfigurer extends q.a0.c.k implements q.a0.b.l_2 {

    // One shared instance is enough, because m keeps all its working values in locals and holds no
    // per-call state.
    public static final ServiceModuleConfigurer INSTANCE = new ServiceModuleConfigurer();

    public ServiceModuleConfigurer() {
        super(1);
    }

    @Override
    public Object m(Object o) {
        // The cast throws ClassCastException for any argument that is not a w.a.c.l.a, before
        // anything is registered.
        w.a.c.l.a module2 = (w.a.c.l.a) o;
        q.a0.c.j.f(module2, "$receiver");
        UserFieldControllerKeyboardFactoryFactory factory = UserFieldControllerKeyboardFactoryFactory.INSTANCE;
        w.a.c.p.c scopeRegistry = module2.a;
        // module2.b is called again before each of the seven registrations, always with false,
        // false.
        w.a.c.h.d options = module2.b(false, false);
        q.w.v_2 secondaryTypes = q.w.v_2.g;
        // Argument layout: registry, class token, null, factory object, Factory kind,
        // secondaryTypes, options, null, null, 384, null. Each later registration keeps this
        // layout and changes only the type and the factory.
        w.a.c.h.a beanDefinition = new w.a.c.h.a<>(scopeRegistry, q.a0.c.w_2.a(FieldBinding.class), null, factory, w.a.c.h.c.Factory, secondaryTypes, options, null, null, 384, null);
        // Registrations run one after another, so an exception here leaves the remaining types
        // unregistered.
        w.a.c.p.c.a(scopeRegistry, beanDefinition, false, 2);
        ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry2 = module2.a;
        w.a.c.h.d options2 = module2.b(false, false);
        w.a.c.p.c.a(scopeRegistry2, new w.a.c.h.a<>(scopeRegistry2, q.a0.c.w_2.a(FieldDependencies.class), null, viewModelDefinition, w.a.c.h.c.Factory, secondaryTypes, options2, null, null, 384, null), false, 2);
        GoalTypeMapper goalTypeMapper = GoalTypeMapper.INSTANCE;
        w.a.c.p.c scopeRegistry3 = module2.a;
        w.a.c.h.d options3 = module2.b(false, false);
        w.a.c.p.c.a(scopeRegistry3, new w.a.c.h.a<>(scopeRegistry3, q.a0.c.w_2.a(TargetWeightBinder.class), null, goalTypeMapper, w.a.c.h.c.Factory, secondaryTypes, options3, null, null, 384, null), false, 2);
        PaymentControllerFactory paymentControllerFactory = PaymentControllerFactory.INSTANCE;
        w.a.c.p.c scopeRegistry4 = module2.a;
        w.a.c.h.d options4 = module2.b(false, false);
        w.a.c.p.c.a(scopeRegistry4, new w.a.c.h.a<>(scopeRegistry4, q.a0.c.w_2.a(FigureAnimation.class), null, paymentControllerFactory, w.a.c.h.c.Factory, secondaryTypes, options4, null, null, 384, null), false, 2);
        SingleSelectorDefinition singleSelectorDefinition = SingleSelectorDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry5 = module2.a;
        w.a.c.h.d options5 = module2.b(false, false);
        w.a.c.p.c.a(scopeRegistry5, new w.a.c.h.a<>(scopeRegistry5, q.a0.c.w_2.a(SingleSelector.class), null, singleSelectorDefinition, w.a.c.h.c.Factory, secondaryTypes, options5, null, null, 384, null), false, 2);
        MultiSelectorControllerFactory multiSelectorControllerFactory = MultiSelectorControllerFactory.INSTANCE;
        w.a.c.p.c scopeRegistry6 = module2.a;
        w.a.c.h.d options6 = module2.b(false, false);
        w.a.c.p.c.a(scopeRegistry6, new w.a.c.h.a<>(scopeRegistry6, q.a0.c.w_2.a(GroupSelector.class), null, multiSelectorControllerFactory, w.a.c.h.c.Factory, secondaryTypes, options6, null, null, 384, null), false, 2);
        NotificationStrategyControllerFactory notificationStrategyControllerFactory = NotificationStrategyControllerFactory.INSTANCE;
        w.a.c.p.c scopeRegistry7 = module2.a;
        w.a.c.h.d options7 = module2.b(false, false);
        w.a.c.p.c.a(scopeRegistry7, new w.a.c.h.a<>(scopeRegistry7, q.a0.c.w_2.a(NotificationStrategyController.class), null, notificationStrategyControllerFactory, w.a.c.h.c.Factory, secondaryTypes, options7, null, null, 384, null), false, 2);
        // Every call returns the same static field, whatever module was passed.
        return q.u_2.a;
    }
}
