/*
 * Registers twenty types, AuthorizationCheck and nineteen repositories, when m is called with a
 * w.a.c.l.a module, and the body is twenty copies of one block. Each block takes the type's
 * singleton definition object, reads module.a, gets options from module.b(false, false), builds a
 * w.a.c.h.a from these plus the class literal, the kind constant named Factory and a shared
 * secondaryTypes value, then hands the result to w.a.c.p.c.a and afterwards to
 * q.f0.o.b.w0.m.p1.c.m1. The class keeps no state of its own; INSTANCE is its only field.
 */
package app.di.factories;

import app.main.analytics.tracking.AnalyticsRepository;
import app.main.billing.data.store.BillingRepository;
import app.main.billing.data.store.SubscriptionRepository;
import app.main.mobile.domain.achievement.AchievementRepository;
import app.auth.state.AuthorizationCheck;
import app.main.mobile.domain.plan.day.PlanDayRepository;
import app.main.mobile.domain.plan.program.ProgramRepository;
import app.main.mobile.domain.plan.program.exercise.local.LocalExerciseRepository;
import app.main.mobile.domain.plan.program.exercise.remote.RemoteExerciseRepository;
import app.main.mobile.domain.plan.week.PlanWeekRepository;
import app.main.mobile.domain.profile.ProfileRepository;
import app.main.mobile.domain.purchase.PurchaseRepository;
import app.main.mobile.domain.reminder.ReminderRepository;
import app.main.mobile.domain.settings.SettingsRepository;
import app.main.mobile.domain.statistics.StatisticsRepository;
import app.main.mobile.domain.user.UserRepository;
import app.main.mobile.domain.water.WaterRepository;
import app.main.mobile.domain.weight.WeightRepository;
import app.main.mobile.domain.workout.WorkoutHistoryRepository;
import app.main.mobile.domain.workout.WorkoutRepository;

public final class RepositoryModule extends q.a0.c.k implements q.a0.b.l_2 {
    /**
     * Single shared instance; with no instance fields, one object serves every caller.
     */
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    // Registers every definition as a factory bean in the module's root scope.
    @Override
    public Object m(Object obj) {
        // The argument is cast without a check, so a non-null argument of another type throws
        // ClassCastException here, before any block runs.
        w.a.c.l.a module = (w.a.c.l.a) obj;
        // Runs before the first block, so whatever q.a0.c.j.f does with module and "$receiver"
        // happens ahead of every registration call.
        q.a0.c.j.f(module, "$receiver");
        // First block, the template for all the rest: definition object, scopeRegistry from
        // module.a, options, then the w.a.c.h.a built from them and passed on to two calls.
        AuthorizationCheckDefinition definition = AuthorizationCheckDefinition.INSTANCE;
        // module.a is read again at the start of every block rather than kept in one local, so
        // each block uses the field's value at that moment.
        w.a.c.p.c scopeRegistry = module.a;
        // module.b(false, false) is called anew in every block instead of being shared through one
        // local.
        w.a.c.h.d options = module.b(false, false);
        // This one secondaryTypes value and the kind below are reused unchanged by all twenty
        // blocks.
        q.w.v_2 secondaryTypes = q.w.v_2.g;
        // The constant named Factory is chosen once here and passed to every block; no block in m
        // uses another constant.
        w.a.c.h.c kind = w.a.c.h.c.Factory;
        // Argument order for every block: scopeRegistry, class literal via q.a0.c.w_2.a, null,
        // definition, kind, secondaryTypes, options, null, null, 384, null; only scopeRegistry,
        // the class literal, definition and options vary.
        w.a.c.h.a bean = new w.a.c.h.a<>(scopeRegistry, q.a0.c.w_2.a(AuthorizationCheck.class), null, definition, kind, secondaryTypes, options, null, null, 384, null);
        // In each block the w.a.c.p.c.a call with false and 2 comes before m1; keep that order
        // when adding a type.
        w.a.c.p.c.a(scopeRegistry, bean, false, 2);
        // m1 receives the same bean that was just passed to w.a.c.p.c.a.
        q.f0.o.b.w0.m.p1.c.m1(bean);
        // From here each block repeats the first, changing only the definition singleton, the
        // class literal and the numeric suffix on its locals, which matches the block's position
        // in the sequence.
        UserRepositoryDefinition definition2 = UserRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry2 = module.a;
        w.a.c.h.d options2 = module.b(false, false);
        w.a.c.h.a bean2 = new w.a.c.h.a<>(scopeRegistry2, q.a0.c.w_2.a(UserRepository.class), null, definition2, kind, secondaryTypes, options2, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry2, bean2, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean2);
        // If a call in any block throws, m stops there; earlier blocks have already made their
        // calls and later ones never run.
        WorkoutRepositoryDefinition definition3 = WorkoutRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry3 = module.a;
        w.a.c.h.d options3 = module.b(false, false);
        w.a.c.h.a bean3 = new w.a.c.h.a<>(scopeRegistry3, q.a0.c.w_2.a(WorkoutRepository.class), null, definition3, kind, secondaryTypes, options3, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry3, bean3, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean3);
        WorkoutHistoryRepositoryDefinition definition4 = WorkoutHistoryRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry4 = module.a;
        w.a.c.h.d options4 = module.b(false, false);
        w.a.c.h.a bean4 = new w.a.c.h.a<>(scopeRegistry4, q.a0.c.w_2.a(WorkoutHistoryRepository.class), null, definition4, kind, secondaryTypes, options4, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry4, bean4, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean4);
        SettingsRepositoryDefinition definition5 = SettingsRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry5 = module.a;
        w.a.c.h.d options5 = module.b(false, false);
        w.a.c.h.a bean5 = new w.a.c.h.a<>(scopeRegistry5, q.a0.c.w_2.a(SettingsRepository.class), null, definition5, kind, secondaryTypes, options5, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry5, bean5, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean5);
        StatisticsRepositoryDefinition definition6 = StatisticsRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry6 = module.a;
        w.a.c.h.d options6 = module.b(false, false);
        w.a.c.h.a bean6 = new w.a.c.h.a<>(scopeRegistry6, q.a0.c.w_2.a(StatisticsRepository.class), null, definition6, kind, secondaryTypes, options6, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry6, bean6, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean6);
        PlanDayRepositoryDefinition definition7 = PlanDayRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry7 = module.a;
        w.a.c.h.d options7 = module.b(false, false);
        w.a.c.h.a bean7 = new w.a.c.h.a<>(scopeRegistry7, q.a0.c.w_2.a(PlanDayRepository.class), null, definition7, kind, secondaryTypes, options7, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry7, bean7, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean7);
        AnalyticsRepositoryDefinition definition8 = AnalyticsRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry8 = module.a;
        w.a.c.h.d options8 = module.b(false, false);
        w.a.c.h.a bean8 = new w.a.c.h.a<>(scopeRegistry8, q.a0.c.w_2.a(AnalyticsRepository.class), null, definition8, kind, secondaryTypes, options8, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry8, bean8, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean8);
        PurchaseRepositoryDefinition definition9 = PurchaseRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry9 = module.a;
        w.a.c.h.d options9 = module.b(false, false);
        w.a.c.h.a bean9 = new w.a.c.h.a<>(scopeRegistry9, q.a0.c.w_2.a(PurchaseRepository.class), null, definition9, kind, secondaryTypes, options9, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry9, bean9, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean9);
        ReminderRepositoryDefinition definition10 = ReminderRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry10 = module.a;
        w.a.c.h.d options10 = module.b(false, false);
        w.a.c.h.a bean10 = new w.a.c.h.a<>(scopeRegistry10, q.a0.c.w_2.a(ReminderRepository.class), null, definition10, kind, secondaryTypes, options10, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry10, bean10, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean10);
        WaterRepositoryDefinition definition11 = WaterRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry11 = module.a;
        w.a.c.h.d options11 = module.b(false, false);
        w.a.c.h.a bean11 = new w.a.c.h.a<>(scopeRegistry11, q.a0.c.w_2.a(WaterRepository.class), null, definition11, kind, secondaryTypes, options11, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry11, bean11, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean11);
        WeightRepositoryDefinition definition12 = WeightRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry12 = module.a;
        w.a.c.h.d options12 = module.b(false, false);
        w.a.c.h.a bean12 = new w.a.c.h.a<>(scopeRegistry12, q.a0.c.w_2.a(WeightRepository.class), null, definition12, kind, secondaryTypes, options12, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry12, bean12, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean12);
        ProfileRepositoryDefinition definition13 = ProfileRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry13 = module.a;
        w.a.c.h.d options13 = module.b(false, false);
        w.a.c.h.a bean13 = new w.a.c.h.a<>(scopeRegistry13, q.a0.c.w_2.a(ProfileRepository.class), null, definition13, kind, secondaryTypes, options13, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry13, bean13, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean13);
        PlanWeekRepositoryDefinition definition14 = PlanWeekRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry14 = module.a;
        w.a.c.h.d options14 = module.b(false, false);
        w.a.c.h.a bean14 = new w.a.c.h.a<>(scopeRegistry14, q.a0.c.w_2.a(PlanWeekRepository.class), null, definition14, kind, secondaryTypes, options14, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry14, bean14, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean14);
        AchievementRepositoryDefinition definition15 = AchievementRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry15 = module.a;
        w.a.c.h.d options15 = module.b(false, false);
        w.a.c.h.a bean15 = new w.a.c.h.a<>(scopeRegistry15, q.a0.c.w_2.a(AchievementRepository.class), null, definition15, kind, secondaryTypes, options15, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry15, bean15, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean15);
        // BillingRepository and SubscriptionRepository come from the billing data store package
        // but register the same way, with the same Factory kind and secondaryTypes.
        BillingRepositoryDefinition definition16 = BillingRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry16 = module.a;
        w.a.c.h.d options16 = module.b(false, false);
        w.a.c.h.a bean16 = new w.a.c.h.a<>(scopeRegistry16, q.a0.c.w_2.a(BillingRepository.class), null, definition16, kind, secondaryTypes, options16, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry16, bean16, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean16);
        SubscriptionRepositoryDefinition definition17 = SubscriptionRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry17 = module.a;
        w.a.c.h.d options17 = module.b(false, false);
        w.a.c.h.a bean17 = new w.a.c.h.a<>(scopeRegistry17, q.a0.c.w_2.a(SubscriptionRepository.class), null, definition17, kind, secondaryTypes, options17, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry17, bean17, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean17);
        ProgramRepositoryDefinition definition18 = ProgramRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry18 = module.a;
        w.a.c.h.d options18 = module.b(false, false);
        w.a.c.h.a bean18 = new w.a.c.h.a<>(scopeRegistry18, q.a0.c.w_2.a(ProgramRepository.class), null, definition18, kind, secondaryTypes, options18, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry18, bean18, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean18);
        // RemoteExerciseRepository and LocalExerciseRepository are distinct classes with distinct
        // definition objects, so each needs its own block even though their blocks are otherwise
        // alike.
        RemoteExerciseRepositoryDefinition definition19 = RemoteExerciseRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry19 = module.a;
        w.a.c.h.d options19 = module.b(false, false);
        w.a.c.h.a bean19 = new w.a.c.h.a<>(scopeRegistry19, q.a0.c.w_2.a(RemoteExerciseRepository.class), null, definition19, kind, secondaryTypes, options19, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry19, bean19, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean19);
        // Last block; a new type is added by copying a block after this one with its own
        // definition INSTANCE, class literal and suffix 21.
        LocalExerciseRepositoryDefinition definition20 = LocalExerciseRepositoryDefinition.INSTANCE;
        w.a.c.p.c scopeRegistry20 = module.a;
        w.a.c.h.d options20 = module.b(false, false);
        w.a.c.h.a bean20 = new w.a.c.h.a<>(scopeRegistry20, q.a0.c.w_2.a(LocalExerciseRepository.class), null, definition20, kind, secondaryTypes, options20, null, null, 384, null);
        w.a.c.p.c.a(scopeRegistry20, bean20, false, 2);
        q.f0.o.b.w0.m.p1.c.m1(bean20);
        // Returns q.u_2.a once all twenty blocks have run; nothing created in the blocks is
        // returned.
        return q.u_2.a;
    }
}
