package app.di.factories;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

import app.billing.mapper.PurchaseApiModelMapper;
import app.billing.mapper.SkuDetailsMapper;
import app.data.mapper.DailyGoalMapper;
import app.data.mapper.TrainingPlanMapper;
import app.data.mapper.WorkoutDateMapper;
import app.data.mapper.WorkoutDetailMapper;
import app.data.mapper.WorkoutStatsMapper;
import app.data.mapper.WorkoutSummaryMapper;
import app.data.mapper.WorkoutTypeMapper;
import app.mapper.ActivityMapper;
import app.mapper.BlockMapper;
import app.mapper.CalorieTargetMapper;
import app.mapper.ExerciseSetMapper;
import app.mapper.ExerciseSummaryMapper;
import app.mapper.GoalMapper;
import app.mapper.MeasurementMapper;
import app.mapper.NutritionMapper;
import app.mapper.ProfileMapper;
import app.mapper.ScreenListMapper;
import app.mapper.SettingsMapper;
import app.mapper.SettingsSummaryMapper;
import app.mapper.WorkoutMapper;

/**
 * Registers 22 mapper definitions, all of kind Factory, into one module; each gets its own factory
 * INSTANCE, class literal and module.b result.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ModuleRegistrar extends Lambda implements Function1 {
    // One shared INSTANCE; the class has no fields, so repeated calls carry no state between them.
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    public ModuleRegistrar() {
        // 1 matches m taking exactly one argument, the module being filled.
        super(1);
    }

    // Registers every mapper as a factory definition in the module's root scope.
    @Override // q.a0.b.l_2
    public Object invoke(Object obj) {
        // The argument must be a w.a.c.l.a; anything else fails here with ClassCastException
        // before any definition is added.
        Module module = (Module) obj;
        // One shared q.w.v_2.g value goes into all 22 definitions; nothing here builds a separate
        // one per mapper.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Every mapper below uses this same Factory kind; a mapper needing another kind needs its
        // own value rather than a change to this shared one.
        Kind kind = Kind.Factory;

        // Each of the 22 blocks repeats the same four steps: take the factory INSTANCE, read
        // module.a, call module.b(false, false), then add the definition. Adding a mapper means
        // copying a block with its own class literal and factory.
        ExerciseSetMapperFactory exerciseSetFactory = ExerciseSetMapperFactory.INSTANCE;
        // The same local is both passed into the definition and used as the target of the add
        // call, so the two always agree.
        ScopeDefinition exerciseSetScope = module.getRootScope();
        // module.b(false, false) runs once per mapper; its result is not reused across blocks by
        // this code.
        Options exerciseSetOptions = module.makeOptions(false, false);
        // Definitions are added in the order of these blocks, ExerciseSetMapper first and
        // ProfileMapper last; the trailing arguments are identical in every block.
        w.a.c.p.c.a(exerciseSetScope,
                new BeanDefinition<>(exerciseSetScope, Reflection.getOrCreateKotlinClass(ExerciseSetMapper.class), null, exerciseSetFactory,
                        kind, emptyList, exerciseSetOptions, null, null, 384, null),
                false, 2);

        NutritionMapperFactory nutritionFactory = NutritionMapperFactory.INSTANCE;
        ScopeDefinition nutritionScope = module.getRootScope();
        Options nutritionOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(nutritionScope,
                new BeanDefinition<>(nutritionScope, Reflection.getOrCreateKotlinClass(NutritionMapper.class), null, nutritionFactory, kind,
                        emptyList, nutritionOptions, null, null, 384, null),
                false, 2);

        CalorieTargetMapperFactory calorieTargetFactory = CalorieTargetMapperFactory.INSTANCE;
        ScopeDefinition calorieTargetScope = module.getRootScope();
        Options calorieTargetOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(calorieTargetScope,
                new BeanDefinition<>(calorieTargetScope, Reflection.getOrCreateKotlinClass(CalorieTargetMapper.class), null,
                        calorieTargetFactory, kind, emptyList, calorieTargetOptions, null, null, 384, null),
                false, 2);

        WorkoutStatsMapperFactory workoutStatsFactory = WorkoutStatsMapperFactory.INSTANCE;
        ScopeDefinition workoutStatsScope = module.getRootScope();
        Options workoutStatsOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(workoutStatsScope,
                new BeanDefinition<>(workoutStatsScope, Reflection.getOrCreateKotlinClass(WorkoutStatsMapper.class), null,
                        workoutStatsFactory, kind, emptyList, workoutStatsOptions, null, null, 384, null),
                false, 2);

        ActivityMapperFactory activityFactory = ActivityMapperFactory.INSTANCE;
        ScopeDefinition activityScope = module.getRootScope();
        Options activityOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(activityScope,
                new BeanDefinition<>(activityScope, Reflection.getOrCreateKotlinClass(ActivityMapper.class), null, activityFactory, kind,
                        emptyList, activityOptions, null, null, 384, null),
                false, 2);

        // The billing mappers, PurchaseApiModelMapper and SkuDetailsMapper, register the same way
        // as the rest, with no separate kind or options.
        PurchaseApiModelMapperFactory purchaseApiModelFactory = PurchaseApiModelMapperFactory.INSTANCE;
        ScopeDefinition purchaseApiModelScope = module.getRootScope();
        Options purchaseApiModelOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(purchaseApiModelScope,
                new BeanDefinition<>(purchaseApiModelScope, Reflection.getOrCreateKotlinClass(PurchaseApiModelMapper.class), null,
                        purchaseApiModelFactory, kind, emptyList, purchaseApiModelOptions, null, null, 384, null),
                false, 2);

        SkuDetailsMapperFactory skuDetailsFactory = SkuDetailsMapperFactory.INSTANCE;
        ScopeDefinition skuDetailsScope = module.getRootScope();
        Options skuDetailsOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(skuDetailsScope,
                new BeanDefinition<>(skuDetailsScope, Reflection.getOrCreateKotlinClass(SkuDetailsMapper.class), null, skuDetailsFactory,
                        kind, emptyList, skuDetailsOptions, null, null, 384, null),
                false, 2);

        // The app.data.mapper types are interleaved with app.mapper ones; package plays no part in
        // how or where they register.
        WorkoutDetailMapperFactory workoutDetailFactory = WorkoutDetailMapperFactory.INSTANCE;
        ScopeDefinition workoutDetailScope = module.getRootScope();
        Options workoutDetailOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(workoutDetailScope,
                new BeanDefinition<>(workoutDetailScope, Reflection.getOrCreateKotlinClass(WorkoutDetailMapper.class), null,
                        workoutDetailFactory, kind, emptyList, workoutDetailOptions, null, null, 384, null),
                false, 2);

        ExerciseSummaryMapperFactory exerciseSummaryFactory = ExerciseSummaryMapperFactory.INSTANCE;
        ScopeDefinition exerciseSummaryScope = module.getRootScope();
        Options exerciseSummaryOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(exerciseSummaryScope,
                new BeanDefinition<>(exerciseSummaryScope, Reflection.getOrCreateKotlinClass(ExerciseSummaryMapper.class), null,
                        exerciseSummaryFactory, kind, emptyList, exerciseSummaryOptions, null, null, 384, null),
                false, 2);

        WorkoutTypeMapperFactory workoutTypeFactory = WorkoutTypeMapperFactory.INSTANCE;
        ScopeDefinition workoutTypeScope = module.getRootScope();
        Options workoutTypeOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(workoutTypeScope,
                new BeanDefinition<>(workoutTypeScope, Reflection.getOrCreateKotlinClass(WorkoutTypeMapper.class), null, workoutTypeFactory,
                        kind, emptyList, workoutTypeOptions, null, null, 384, null),
                false, 2);

        WorkoutSummaryMapperFactory workoutSummaryFactory = WorkoutSummaryMapperFactory.INSTANCE;
        ScopeDefinition workoutSummaryScope = module.getRootScope();
        Options workoutSummaryOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(workoutSummaryScope,
                new BeanDefinition<>(workoutSummaryScope, Reflection.getOrCreateKotlinClass(WorkoutSummaryMapper.class), null,
                        workoutSummaryFactory, kind, emptyList, workoutSummaryOptions, null, null, 384, null),
                false, 2);

        WorkoutDateMapperFactory workoutDateFactory = WorkoutDateMapperFactory.INSTANCE;
        ScopeDefinition workoutDateScope = module.getRootScope();
        Options workoutDateOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(workoutDateScope,
                new BeanDefinition<>(workoutDateScope, Reflection.getOrCreateKotlinClass(WorkoutDateMapper.class), null, workoutDateFactory,
                        kind, emptyList, workoutDateOptions, null, null, 384, null),
                false, 2);

        GoalMapperFactory goalFactory = GoalMapperFactory.INSTANCE;
        ScopeDefinition goalScope = module.getRootScope();
        Options goalOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(goalScope,
                new BeanDefinition<>(goalScope, Reflection.getOrCreateKotlinClass(GoalMapper.class), null, goalFactory, kind, emptyList,
                        goalOptions, null, null, 384, null),
                false, 2);

        ScreenListMapperFactory screenListFactory = ScreenListMapperFactory.INSTANCE;
        ScopeDefinition screenListScope = module.getRootScope();
        Options screenListOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(screenListScope,
                new BeanDefinition<>(screenListScope, Reflection.getOrCreateKotlinClass(ScreenListMapper.class), null, screenListFactory,
                        kind, emptyList, screenListOptions, null, null, 384, null),
                false, 2);

        WorkoutMapperFactory workoutFactory = WorkoutMapperFactory.INSTANCE;
        ScopeDefinition workoutScope = module.getRootScope();
        Options workoutOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(workoutScope,
                new BeanDefinition<>(workoutScope, Reflection.getOrCreateKotlinClass(WorkoutMapper.class), null, workoutFactory, kind,
                        emptyList, workoutOptions, null, null, 384, null),
                false, 2);

        MeasurementMapperFactory measurementFactory = MeasurementMapperFactory.INSTANCE;
        ScopeDefinition measurementScope = module.getRootScope();
        Options measurementOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(measurementScope,
                new BeanDefinition<>(measurementScope, Reflection.getOrCreateKotlinClass(MeasurementMapper.class), null, measurementFactory,
                        kind, emptyList, measurementOptions, null, null, 384, null),
                false, 2);

        DailyGoalMapperFactory dailyGoalFactory = DailyGoalMapperFactory.INSTANCE;
        ScopeDefinition dailyGoalScope = module.getRootScope();
        Options dailyGoalOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(dailyGoalScope,
                new BeanDefinition<>(dailyGoalScope, Reflection.getOrCreateKotlinClass(DailyGoalMapper.class), null, dailyGoalFactory, kind,
                        emptyList, dailyGoalOptions, null, null, 384, null),
                false, 2);

        SettingsMapperFactory settingsFactory = SettingsMapperFactory.INSTANCE;
        ScopeDefinition settingsScope = module.getRootScope();
        Options settingsOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(settingsScope,
                new BeanDefinition<>(settingsScope, Reflection.getOrCreateKotlinClass(SettingsMapper.class), null, settingsFactory, kind,
                        emptyList, settingsOptions, null, null, 384, null),
                false, 2);

        SettingsSummaryMapperFactory settingsSummaryFactory = SettingsSummaryMapperFactory.INSTANCE;
        ScopeDefinition settingsSummaryScope = module.getRootScope();
        Options settingsSummaryOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(settingsSummaryScope,
                new BeanDefinition<>(settingsSummaryScope, Reflection.getOrCreateKotlinClass(SettingsSummaryMapper.class), null,
                        settingsSummaryFactory, kind, emptyList, settingsSummaryOptions, null, null, 384, null),
                false, 2);

        BlockMapperFactory blockFactory = BlockMapperFactory.INSTANCE;
        ScopeDefinition blockScope = module.getRootScope();
        Options blockOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(blockScope,
                new BeanDefinition<>(blockScope, Reflection.getOrCreateKotlinClass(BlockMapper.class), null, blockFactory, kind, emptyList,
                        blockOptions, null, null, 384, null),
                false, 2);

        TrainingPlanMapperFactory trainingPlanFactory = TrainingPlanMapperFactory.INSTANCE;
        ScopeDefinition trainingPlanScope = module.getRootScope();
        Options trainingPlanOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(trainingPlanScope,
                new BeanDefinition<>(trainingPlanScope, Reflection.getOrCreateKotlinClass(TrainingPlanMapper.class), null,
                        trainingPlanFactory, kind, emptyList, trainingPlanOptions, null, null, 384, null),
                false, 2);

        ProfileMapperFactory profileFactory = ProfileMapperFactory.INSTANCE;
        ScopeDefinition profileScope = module.getRootScope();
        Options profileOptions = module.makeOptions(false, false);
        w.a.c.p.c.a(profileScope,
                new BeanDefinition<>(profileScope, Reflection.getOrCreateKotlinClass(ProfileMapper.class), null, profileFactory, kind,
                        emptyList, profileOptions, null, null, 384, null),
                false, 2);
        // The same static field is returned on every call, whatever the module held; callers get
        // no count or status of registrations.
        return Unit.INSTANCE;
    }
}
