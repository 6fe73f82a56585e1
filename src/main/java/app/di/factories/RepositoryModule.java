package app.di.factories;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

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

/**
 * Module body applied to a w.a.c.l.a. The 1 passed to super matches the single parameter of m, and
 * INSTANCE is the one shared copy.
 */
public final class RepositoryModule extends Lambda implements Function1 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    public RepositoryModule() {
        super(1);
    }

    // Registers every definition as a factory bean in the module's root scope.
    @Override
    public Object invoke(Object obj) {
        // The argument must be a w.a.c.l.a, or this cast throws ClassCastException before any bean
        // is registered.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        AuthorizationCheckDefinition definition = AuthorizationCheckDefinition.INSTANCE;
        ScopeDefinition scopeRegistry = module.getRootScope();
        Options options = module.makeOptions(false, false);
        // One secondaryTypes value and one kind are shared by all twenty beans, so every
        // repository here is a Factory with the same secondary types.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        Kind kind = Kind.Factory;
        // Every bean repeats this argument shape: the type key, a null third argument, the
        // definition's INSTANCE, the shared kind and secondary types, fresh options, then 384 and
        // nulls. New entries should differ only in the type and the definition.
        BeanDefinition bean = new BeanDefinition<>(scopeRegistry, Reflection.getOrCreateKotlinClass(AuthorizationCheck.class), null, definition, kind, secondaryTypes, options, new Properties(), new Callbacks<>());
        // Registration comes before m1 is called on the bean, and every block below keeps that
        // order.
        scopeRegistry.save(bean, false);
        ModuleExtKt.setIsViewModel(bean);
        // Each repository gets its own options from module.b(false, false) instead of reusing the
        // first.
        UserRepositoryDefinition definition2 = UserRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        BeanDefinition bean2 = new BeanDefinition<>(scopeRegistry2, Reflection.getOrCreateKotlinClass(UserRepository.class), null, definition2, kind, secondaryTypes, options2, new Properties(), new Callbacks<>());
        scopeRegistry2.save(bean2, false);
        ModuleExtKt.setIsViewModel(bean2);
        WorkoutRepositoryDefinition definition3 = WorkoutRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry3 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        BeanDefinition bean3 = new BeanDefinition<>(scopeRegistry3, Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null, definition3, kind, secondaryTypes, options3, new Properties(), new Callbacks<>());
        scopeRegistry3.save(bean3, false);
        ModuleExtKt.setIsViewModel(bean3);
        WorkoutHistoryRepositoryDefinition definition4 = WorkoutHistoryRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry4 = module.getRootScope();
        Options options4 = module.makeOptions(false, false);
        BeanDefinition bean4 = new BeanDefinition<>(scopeRegistry4, Reflection.getOrCreateKotlinClass(WorkoutHistoryRepository.class), null, definition4, kind, secondaryTypes, options4, new Properties(), new Callbacks<>());
        scopeRegistry4.save(bean4, false);
        ModuleExtKt.setIsViewModel(bean4);
        SettingsRepositoryDefinition definition5 = SettingsRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry5 = module.getRootScope();
        Options options5 = module.makeOptions(false, false);
        BeanDefinition bean5 = new BeanDefinition<>(scopeRegistry5, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, definition5, kind, secondaryTypes, options5, new Properties(), new Callbacks<>());
        scopeRegistry5.save(bean5, false);
        ModuleExtKt.setIsViewModel(bean5);
        StatisticsRepositoryDefinition definition6 = StatisticsRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry6 = module.getRootScope();
        Options options6 = module.makeOptions(false, false);
        BeanDefinition bean6 = new BeanDefinition<>(scopeRegistry6, Reflection.getOrCreateKotlinClass(StatisticsRepository.class), null, definition6, kind, secondaryTypes, options6, new Properties(), new Callbacks<>());
        scopeRegistry6.save(bean6, false);
        ModuleExtKt.setIsViewModel(bean6);
        PlanDayRepositoryDefinition definition7 = PlanDayRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry7 = module.getRootScope();
        Options options7 = module.makeOptions(false, false);
        BeanDefinition bean7 = new BeanDefinition<>(scopeRegistry7, Reflection.getOrCreateKotlinClass(PlanDayRepository.class), null, definition7, kind, secondaryTypes, options7, new Properties(), new Callbacks<>());
        scopeRegistry7.save(bean7, false);
        ModuleExtKt.setIsViewModel(bean7);
        AnalyticsRepositoryDefinition definition8 = AnalyticsRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry8 = module.getRootScope();
        Options options8 = module.makeOptions(false, false);
        BeanDefinition bean8 = new BeanDefinition<>(scopeRegistry8, Reflection.getOrCreateKotlinClass(AnalyticsRepository.class), null, definition8, kind, secondaryTypes, options8, new Properties(), new Callbacks<>());
        scopeRegistry8.save(bean8, false);
        ModuleExtKt.setIsViewModel(bean8);
        PurchaseRepositoryDefinition definition9 = PurchaseRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry9 = module.getRootScope();
        Options options9 = module.makeOptions(false, false);
        BeanDefinition bean9 = new BeanDefinition<>(scopeRegistry9, Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null, definition9, kind, secondaryTypes, options9, new Properties(), new Callbacks<>());
        scopeRegistry9.save(bean9, false);
        ModuleExtKt.setIsViewModel(bean9);
        ReminderRepositoryDefinition definition10 = ReminderRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry10 = module.getRootScope();
        Options options10 = module.makeOptions(false, false);
        BeanDefinition bean10 = new BeanDefinition<>(scopeRegistry10, Reflection.getOrCreateKotlinClass(ReminderRepository.class), null, definition10, kind, secondaryTypes, options10, new Properties(), new Callbacks<>());
        scopeRegistry10.save(bean10, false);
        ModuleExtKt.setIsViewModel(bean10);
        WaterRepositoryDefinition definition11 = WaterRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry11 = module.getRootScope();
        Options options11 = module.makeOptions(false, false);
        BeanDefinition bean11 = new BeanDefinition<>(scopeRegistry11, Reflection.getOrCreateKotlinClass(WaterRepository.class), null, definition11, kind, secondaryTypes, options11, new Properties(), new Callbacks<>());
        scopeRegistry11.save(bean11, false);
        ModuleExtKt.setIsViewModel(bean11);
        WeightRepositoryDefinition definition12 = WeightRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry12 = module.getRootScope();
        Options options12 = module.makeOptions(false, false);
        BeanDefinition bean12 = new BeanDefinition<>(scopeRegistry12, Reflection.getOrCreateKotlinClass(WeightRepository.class), null, definition12, kind, secondaryTypes, options12, new Properties(), new Callbacks<>());
        scopeRegistry12.save(bean12, false);
        ModuleExtKt.setIsViewModel(bean12);
        ProfileRepositoryDefinition definition13 = ProfileRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry13 = module.getRootScope();
        Options options13 = module.makeOptions(false, false);
        BeanDefinition bean13 = new BeanDefinition<>(scopeRegistry13, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, definition13, kind, secondaryTypes, options13, new Properties(), new Callbacks<>());
        scopeRegistry13.save(bean13, false);
        ModuleExtKt.setIsViewModel(bean13);
        PlanWeekRepositoryDefinition definition14 = PlanWeekRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry14 = module.getRootScope();
        Options options14 = module.makeOptions(false, false);
        BeanDefinition bean14 = new BeanDefinition<>(scopeRegistry14, Reflection.getOrCreateKotlinClass(PlanWeekRepository.class), null, definition14, kind, secondaryTypes, options14, new Properties(), new Callbacks<>());
        scopeRegistry14.save(bean14, false);
        ModuleExtKt.setIsViewModel(bean14);
        AchievementRepositoryDefinition definition15 = AchievementRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry15 = module.getRootScope();
        Options options15 = module.makeOptions(false, false);
        BeanDefinition bean15 = new BeanDefinition<>(scopeRegistry15, Reflection.getOrCreateKotlinClass(AchievementRepository.class), null, definition15, kind, secondaryTypes, options15, new Properties(), new Callbacks<>());
        scopeRegistry15.save(bean15, false);
        ModuleExtKt.setIsViewModel(bean15);
        BillingRepositoryDefinition definition16 = BillingRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry16 = module.getRootScope();
        Options options16 = module.makeOptions(false, false);
        BeanDefinition bean16 = new BeanDefinition<>(scopeRegistry16, Reflection.getOrCreateKotlinClass(BillingRepository.class), null, definition16, kind, secondaryTypes, options16, new Properties(), new Callbacks<>());
        scopeRegistry16.save(bean16, false);
        ModuleExtKt.setIsViewModel(bean16);
        SubscriptionRepositoryDefinition definition17 = SubscriptionRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry17 = module.getRootScope();
        Options options17 = module.makeOptions(false, false);
        BeanDefinition bean17 = new BeanDefinition<>(scopeRegistry17, Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, definition17, kind, secondaryTypes, options17, new Properties(), new Callbacks<>());
        scopeRegistry17.save(bean17, false);
        ModuleExtKt.setIsViewModel(bean17);
        ProgramRepositoryDefinition definition18 = ProgramRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry18 = module.getRootScope();
        Options options18 = module.makeOptions(false, false);
        BeanDefinition bean18 = new BeanDefinition<>(scopeRegistry18, Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, definition18, kind, secondaryTypes, options18, new Properties(), new Callbacks<>());
        scopeRegistry18.save(bean18, false);
        ModuleExtKt.setIsViewModel(bean18);
        // Remote and local exercise repositories are registered under separate type keys, so both
        // can be resolved side by side.
        RemoteExerciseRepositoryDefinition definition19 = RemoteExerciseRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry19 = module.getRootScope();
        Options options19 = module.makeOptions(false, false);
        BeanDefinition bean19 = new BeanDefinition<>(scopeRegistry19, Reflection.getOrCreateKotlinClass(RemoteExerciseRepository.class), null, definition19, kind, secondaryTypes, options19, new Properties(), new Callbacks<>());
        scopeRegistry19.save(bean19, false);
        ModuleExtKt.setIsViewModel(bean19);
        LocalExerciseRepositoryDefinition definition20 = LocalExerciseRepositoryDefinition.INSTANCE;
        ScopeDefinition scopeRegistry20 = module.getRootScope();
        Options options20 = module.makeOptions(false, false);
        BeanDefinition bean20 = new BeanDefinition<>(scopeRegistry20, Reflection.getOrCreateKotlinClass(LocalExerciseRepository.class), null, definition20, kind, secondaryTypes, options20, new Properties(), new Callbacks<>());
        scopeRegistry20.save(bean20, false);
        ModuleExtKt.setIsViewModel(bean20);
        // The same value is returned no matter which beans were registered.
        return Unit.INSTANCE;
    }
}
