package app.di.factories;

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

/**
 * Registers the pedometer, daily goal, workout and step-counting definitions. The 1 passed to
 * super matches the single parameter of m.
 */
public final class ServiceRegistrationModule extends q.a0.c.k implements q.a0.b.l_2 {
    public static final ServiceRegistrationModule INSTANCE = new ServiceRegistrationModule();

    @Override
    public Object m(Object obj) {
        // The argument must be a w.a.c.l.a, or this cast throws ClassCastException before anything
        // is registered.
        w.a.c.l.a module = (w.a.c.l.a) obj;
        q.a0.c.j.f(module, "$receiver");
        PedometerNotificationHelperDefinition definition = PedometerNotificationHelperDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry = module.a;
        // PedometerNotificationHelper, StepSource and StepCounterManager are Single. Every other
        // entry uses kind2, which is Factory.
        w.a.c.h.c kind = w.a.c.h.c.Single;
        w.a.c.h.d options = module.b(false, false);
        q.w.v_2 secondaryTypes = q.w.v_2.g;
        // Unlike RepositoryModule, the beans built here are not passed to m1 after registration.
        w.a.c.p.c.a(scopeRegistry, new w.a.c.h.a<>(scopeRegistry, q.a0.c.w_2.a(PedometerNotificationHelper.class), null, definition, kind, secondaryTypes, options, null, null, 384, null), false, 2);
        PedometerServiceBinderFactory definition2 = PedometerServiceBinderFactory.INSTANCE;
        w.a.c.p.c scopeRegistry2 = module.a;
        w.a.c.h.c kind2 = w.a.c.h.c.Factory;
        // Keyed by Flags.class rather than by a type named after PedometerServiceBinderFactory, so
        // it is looked up as Flags.
        w.a.c.p.c.a(scopeRegistry2, new w.a.c.h.a<>(scopeRegistry2, q.a0.c.w_2.a(Flags.class), null, definition2, kind2, secondaryTypes, module.b(false, false), null, null, 384, null), false, 2);
        DailyGoalControllerDefinition definition3 = DailyGoalControllerDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry3 = module.a;
        w.a.c.p.c.a(scopeRegistry3, new w.a.c.h.a<>(scopeRegistry3, q.a0.c.w_2.a(DailyGoalController.class), null, definition3, kind2, secondaryTypes, module.b(false, false), null, null, 384, null), false, 2);
        DailyGoalNotificationHelperDefinition definition4 = DailyGoalNotificationHelperDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry4 = module.a;
        w.a.c.p.c.a(scopeRegistry4, new w.a.c.h.a<>(scopeRegistry4, q.a0.c.w_2.a(DailyGoalNotificationHelper.class), null, definition4, kind2, secondaryTypes, module.b(false, false), null, null, 384, null), false, 2);
        PhraseSpeakerDefinition definition5 = PhraseSpeakerDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry5 = module.a;
        w.a.c.p.c.a(scopeRegistry5, new w.a.c.h.a<>(scopeRegistry5, q.a0.c.w_2.a(PhraseSpeaker.class), null, definition5, kind2, secondaryTypes, module.b(false, false), null, null, 384, null), false, 2);
        WorkoutControllerDefinition definition6 = WorkoutControllerDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry6 = module.a;
        w.a.c.p.c.a(scopeRegistry6, new w.a.c.h.a<>(scopeRegistry6, q.a0.c.w_2.a(WorkoutController.class), null, definition6, kind2, secondaryTypes, module.b(false, false), null, null, 384, null), false, 2);
        WorkoutNotificationHelperDefinition definition7 = WorkoutNotificationHelperDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry7 = module.a;
        w.a.c.p.c.a(scopeRegistry7, new w.a.c.h.a<>(scopeRegistry7, q.a0.c.w_2.a(WorkoutNotificationHelper.class), null, definition7, kind2, secondaryTypes, module.b(false, false), null, null, 384, null), false, 2);
        StepSourceDefinition definition8 = StepSourceDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry8 = module.a;
        // kind3 reads the same Single constant as kind, so StepSource and StepCounterManager share
        // that lifetime.
        w.a.c.h.c kind3 = w.a.c.h.c.Single;
        w.a.c.p.c.a(scopeRegistry8, new w.a.c.h.a<>(scopeRegistry8, q.a0.c.w_2.a(StepSource.class), null, definition8, kind3, secondaryTypes, module.b(false, false), null, null, 384, null), false, 2);
        StepCounterManagerDefinition definition9 = StepCounterManagerDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry9 = module.a;
        w.a.c.p.c.a(scopeRegistry9, new w.a.c.h.a<>(scopeRegistry9, q.a0.c.w_2.a(StepCounterManager.class), null, definition9, kind3, secondaryTypes, module.b(false, false), null, null, 384, null), false, 2);
        StepCounterDefinition definition10 = StepCounterDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry10 = module.a;
        // StepCounter uses kind2, so it stays a Factory even though it follows two Single entries.
        w.a.c.p.c.a(scopeRegistry10, new w.a.c.h.a<>(scopeRegistry10, q.a0.c.w_2.a(StepCounter.class), null, definition10, kind2, secondaryTypes, module.b(false, false), null, null, 384, null), false, 2);
        return q.u_2.a;
    }

    public ServiceRegistrationModule() {
        super(1);
    }
}
