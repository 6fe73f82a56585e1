/*
 * Registers ten types in a Koin module's root scope when invoke runs on the module.
 * PedometerNotificationHelper, StepSource and StepCounterManager use Kind.Single, so Koin keeps
 * one instance of each; the other seven use Kind.Factory and get a new instance per request. Every
 * registration builds a BeanDefinition from the type's singleton definition object, its KClass,
 * fresh Options, Properties and Callbacks and the shared empty secondary-type list, then saves it
 * with false as the second argument.
 */
package app.di.factories;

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

import app.pedometer.Flags;
import app.notification.kind.PedometerNotificationHelper;
import app.pedometer.audio.PhraseSpeaker;
import app.dailygoal.coroutine.DailyGoalController;
import app.dailygoal.coroutine.DailyGoalNotificationHelper;
import app.pedometer.workout.WorkoutController;
import app.pedometer.workout.WorkoutNotificationHelper;
import app.steps.counter.StepCounter;
import app.steps.counter.StepCounterManager;
import app.steps.listener.StepSource;

public final class ServiceRegistrationModule extends Lambda implements Function1 {
    /**
     * Stateless shared instance; the module body keeps nothing between calls.
     */
    public static final ServiceRegistrationModule INSTANCE = new ServiceRegistrationModule();

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        // A null module throws here, before anything is saved.
        Intrinsics.checkNotNullParameter(module, "$receiver");
        PedometerNotificationHelperDefinition definition = PedometerNotificationHelperDefinition.INSTANCE;
        // getRootScope is asked again for each type instead of being cached, so every
        // BeanDefinition is built and saved against the scope returned at that moment.
        ScopeDefinition scopeRegistry = module.getRootScope();
        Kind kind = Kind.Single;
        // Only this first registration keeps its Options in a local; later ones call
        // makeOptions(false, false) inline, one call per type.
        Options options = module.makeOptions(false, false);
        // No extra types are bound, so each definition answers only to its own class.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        scopeRegistry.save(new BeanDefinition<>(scopeRegistry, Reflection.getOrCreateKotlinClass(PedometerNotificationHelper.class), null, definition, kind, secondaryTypes, options, new Properties(), new Callbacks<>()), false);
        FlagsDefinition definition2 = FlagsDefinition.INSTANCE;
        ScopeDefinition scopeRegistry2 = module.getRootScope();
        // Factory types are created anew on each request, so callers get no shared
        // DailyGoalController, WorkoutController or helper instances.
        Kind kind2 = Kind.Factory;
        scopeRegistry2.save(new BeanDefinition<>(scopeRegistry2, Reflection.getOrCreateKotlinClass(Flags.class), null, definition2, kind2, secondaryTypes, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        DailyGoalControllerDefinition definition3 = DailyGoalControllerDefinition.INSTANCE;
        ScopeDefinition scopeRegistry3 = module.getRootScope();
        scopeRegistry3.save(new BeanDefinition<>(scopeRegistry3, Reflection.getOrCreateKotlinClass(DailyGoalController.class), null, definition3, kind2, secondaryTypes, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        DailyGoalNotificationHelperDefinition definition4 = DailyGoalNotificationHelperDefinition.INSTANCE;
        ScopeDefinition scopeRegistry4 = module.getRootScope();
        scopeRegistry4.save(new BeanDefinition<>(scopeRegistry4, Reflection.getOrCreateKotlinClass(DailyGoalNotificationHelper.class), null, definition4, kind2, secondaryTypes, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        PhraseSpeakerDefinition definition5 = PhraseSpeakerDefinition.INSTANCE;
        ScopeDefinition scopeRegistry5 = module.getRootScope();
        scopeRegistry5.save(new BeanDefinition<>(scopeRegistry5, Reflection.getOrCreateKotlinClass(PhraseSpeaker.class), null, definition5, kind2, secondaryTypes, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        WorkoutControllerDefinition definition6 = WorkoutControllerDefinition.INSTANCE;
        ScopeDefinition scopeRegistry6 = module.getRootScope();
        scopeRegistry6.save(new BeanDefinition<>(scopeRegistry6, Reflection.getOrCreateKotlinClass(WorkoutController.class), null, definition6, kind2, secondaryTypes, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        WorkoutNotificationHelperDefinition definition7 = WorkoutNotificationHelperDefinition.INSTANCE;
        ScopeDefinition scopeRegistry7 = module.getRootScope();
        scopeRegistry7.save(new BeanDefinition<>(scopeRegistry7, Reflection.getOrCreateKotlinClass(WorkoutNotificationHelper.class), null, definition7, kind2, secondaryTypes, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        StepSourceDefinition definition8 = StepSourceDefinition.INSTANCE;
        ScopeDefinition scopeRegistry8 = module.getRootScope();
        // kind3 holds the same constant as kind; StepSource and StepCounterManager return to
        // Single after the factory run.
        Kind kind3 = Kind.Single;
        scopeRegistry8.save(new BeanDefinition<>(scopeRegistry8, Reflection.getOrCreateKotlinClass(StepSource.class), null, definition8, kind3, secondaryTypes, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        StepCounterManagerDefinition definition9 = StepCounterManagerDefinition.INSTANCE;
        ScopeDefinition scopeRegistry9 = module.getRootScope();
        scopeRegistry9.save(new BeanDefinition<>(scopeRegistry9, Reflection.getOrCreateKotlinClass(StepCounterManager.class), null, definition9, kind3, secondaryTypes, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // StepCounter goes back to Factory via kind2, so each request makes a new counter while
        // the manager stays single.
        StepCounterDefinition definition10 = StepCounterDefinition.INSTANCE;
        ScopeDefinition scopeRegistry10 = module.getRootScope();
        scopeRegistry10.save(new BeanDefinition<>(scopeRegistry10, Reflection.getOrCreateKotlinClass(StepCounter.class), null, definition10, kind2, secondaryTypes, module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // If any save above throws, the types saved before it stay in the scope and the rest are
        // skipped.
        return Unit.INSTANCE;
    }

    public ServiceRegistrationModule() {
        // Arity 1 matches Function1, since invoke takes the module as its one argument.
        super(1);
    }
}
