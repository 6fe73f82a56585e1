/*
 * Takes a module object and passes it 22 mapper definitions, one for each imported mapper class,
 * by repeating one four-step block per mapper. Each block takes the INSTANCE of that mapper's
 * factory class, reads module.a, calls module.b(false, false), and then hands w.a.c.p.c.a a new
 * w.a.c.h.a built from these values. The blocks share only three locals computed up front: the
 * cast module, the list q.w.v_2.g and the kind w.a.c.h.c.Factory. No block reads anything written
 * by another, and the method returns q.u_2.a once the last call has run.
 */
package app.di.factories;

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

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ModuleRegistrar extends q.a0.c.k implements q.a0.b.l_2 {
    // The class has no instance fields, so this one INSTANCE can serve every call to m.
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    public ModuleRegistrar() {
        super(1);
    }

    // Registers every mapper as a factory definition in the module's root scope.
    @Override // q.a0.b.l_2
    public Object m(Object obj) {
        // An argument of another type throws ClassCastException here. A null argument passes the
        // cast but then fails with NullPointerException at the first read of module.a, before any
        // definition is passed on.
        w.a.c.l.a module = (w.a.c.l.a) obj;
        // All 22 definitions receive this one list object rather than a list of their own.
        q.w.v_2 emptyList = q.w.v_2.g;
        // Every definition gets the same kind, Factory. A definition that needs a different kind
        // must be given another w.a.c.h.c constant instead of this shared local.
        w.a.c.h.c kind = w.a.c.h.c.Factory;

        // Template for every block below. The definition receives the scope value, the class token
        // from q.a0.c.w_2.a, null, the factory INSTANCE, kind, the shared list, the options, two
        // nulls, 384 and null, and w.a.c.p.c.a is then called with false and 2. Adding a mapper
        // means copying a block and changing only the class token and the factory.
        ExerciseSetMapperFactory exerciseSetFactory = ExerciseSetMapperFactory.INSTANCE;
        // module.a is read again in each block instead of once, and the value goes both into the
        // definition and into w.a.c.p.c.a, so both receive the same object.
        w.a.c.p.c exerciseSetScope = module.a;
        // module.b is called again for each definition with both flags false, so no two
        // definitions are handed the result of a single call.
        w.a.c.h.d exerciseSetOptions = module.b(false, false);
        w.a.c.p.c.a(exerciseSetScope,
                new w.a.c.h.a<>(exerciseSetScope, q.a0.c.w_2.a(ExerciseSetMapper.class), null, exerciseSetFactory,
                        kind, emptyList, exerciseSetOptions, null, null, 384, null),
                false, 2);

        // Same shape as the block above. Only the NutritionMapper class token and its factory
        // differ.
        NutritionMapperFactory nutritionFactory = NutritionMapperFactory.INSTANCE;
        w.a.c.p.c nutritionScope = module.a;
        w.a.c.h.d nutritionOptions = module.b(false, false);
        w.a.c.p.c.a(nutritionScope,
                new w.a.c.h.a<>(nutritionScope, q.a0.c.w_2.a(NutritionMapper.class), null, nutritionFactory, kind,
                        emptyList, nutritionOptions, null, null, 384, null),
                false, 2);

        CalorieTargetMapperFactory calorieTargetFactory = CalorieTargetMapperFactory.INSTANCE;
        w.a.c.p.c calorieTargetScope = module.a;
        w.a.c.h.d calorieTargetOptions = module.b(false, false);
        w.a.c.p.c.a(calorieTargetScope,
                new w.a.c.h.a<>(calorieTargetScope, q.a0.c.w_2.a(CalorieTargetMapper.class), null,
                        calorieTargetFactory, kind, emptyList, calorieTargetOptions, null, null, 384, null),
                false, 2);

        // WorkoutStatsMapper comes from app.data.mapper while the three before it come from
        // app.mapper. The blocks are not grouped by package.
        WorkoutStatsMapperFactory workoutStatsFactory = WorkoutStatsMapperFactory.INSTANCE;
        w.a.c.p.c workoutStatsScope = module.a;
        w.a.c.h.d workoutStatsOptions = module.b(false, false);
        w.a.c.p.c.a(workoutStatsScope,
                new w.a.c.h.a<>(workoutStatsScope, q.a0.c.w_2.a(WorkoutStatsMapper.class), null,
                        workoutStatsFactory, kind, emptyList, workoutStatsOptions, null, null, 384, null),
                false, 2);

        ActivityMapperFactory activityFactory = ActivityMapperFactory.INSTANCE;
        w.a.c.p.c activityScope = module.a;
        w.a.c.h.d activityOptions = module.b(false, false);
        w.a.c.p.c.a(activityScope,
                new w.a.c.h.a<>(activityScope, q.a0.c.w_2.a(ActivityMapper.class), null, activityFactory, kind,
                        emptyList, activityOptions, null, null, 384, null),
                false, 2);

        // The two mappers from app.billing.mapper, PurchaseApiModelMapper and then
        // SkuDetailsMapper, are passed on one after the other at this point in the sequence.
        PurchaseApiModelMapperFactory purchaseApiModelFactory = PurchaseApiModelMapperFactory.INSTANCE;
        w.a.c.p.c purchaseApiModelScope = module.a;
        w.a.c.h.d purchaseApiModelOptions = module.b(false, false);
        w.a.c.p.c.a(purchaseApiModelScope,
                new w.a.c.h.a<>(purchaseApiModelScope, q.a0.c.w_2.a(PurchaseApiModelMapper.class), null,
                        purchaseApiModelFactory, kind, emptyList, purchaseApiModelOptions, null, null, 384, null),
                false, 2);

        SkuDetailsMapperFactory skuDetailsFactory = SkuDetailsMapperFactory.INSTANCE;
        w.a.c.p.c skuDetailsScope = module.a;
        w.a.c.h.d skuDetailsOptions = module.b(false, false);
        w.a.c.p.c.a(skuDetailsScope,
                new w.a.c.h.a<>(skuDetailsScope, q.a0.c.w_2.a(SkuDetailsMapper.class), null, skuDetailsFactory,
                        kind, emptyList, skuDetailsOptions, null, null, 384, null),
                false, 2);

        // WorkoutDetailMapper gets its own definition, separate from the WorkoutStats,
        // WorkoutSummary, WorkoutDate, WorkoutType and Workout mappers, because each uses a
        // different class token.
        WorkoutDetailMapperFactory workoutDetailFactory = WorkoutDetailMapperFactory.INSTANCE;
        w.a.c.p.c workoutDetailScope = module.a;
        w.a.c.h.d workoutDetailOptions = module.b(false, false);
        w.a.c.p.c.a(workoutDetailScope,
                new w.a.c.h.a<>(workoutDetailScope, q.a0.c.w_2.a(WorkoutDetailMapper.class), null,
                        workoutDetailFactory, kind, emptyList, workoutDetailOptions, null, null, 384, null),
                false, 2);

        ExerciseSummaryMapperFactory exerciseSummaryFactory = ExerciseSummaryMapperFactory.INSTANCE;
        w.a.c.p.c exerciseSummaryScope = module.a;
        w.a.c.h.d exerciseSummaryOptions = module.b(false, false);
        w.a.c.p.c.a(exerciseSummaryScope,
                new w.a.c.h.a<>(exerciseSummaryScope, q.a0.c.w_2.a(ExerciseSummaryMapper.class), null,
                        exerciseSummaryFactory, kind, emptyList, exerciseSummaryOptions, null, null, 384, null),
                false, 2);

        WorkoutTypeMapperFactory workoutTypeFactory = WorkoutTypeMapperFactory.INSTANCE;
        w.a.c.p.c workoutTypeScope = module.a;
        w.a.c.h.d workoutTypeOptions = module.b(false, false);
        w.a.c.p.c.a(workoutTypeScope,
                new w.a.c.h.a<>(workoutTypeScope, q.a0.c.w_2.a(WorkoutTypeMapper.class), null, workoutTypeFactory,
                        kind, emptyList, workoutTypeOptions, null, null, 384, null),
                false, 2);

        WorkoutSummaryMapperFactory workoutSummaryFactory = WorkoutSummaryMapperFactory.INSTANCE;
        w.a.c.p.c workoutSummaryScope = module.a;
        w.a.c.h.d workoutSummaryOptions = module.b(false, false);
        w.a.c.p.c.a(workoutSummaryScope,
                new w.a.c.h.a<>(workoutSummaryScope, q.a0.c.w_2.a(WorkoutSummaryMapper.class), null,
                        workoutSummaryFactory, kind, emptyList, workoutSummaryOptions, null, null, 384, null),
                false, 2);

        WorkoutDateMapperFactory workoutDateFactory = WorkoutDateMapperFactory.INSTANCE;
        w.a.c.p.c workoutDateScope = module.a;
        w.a.c.h.d workoutDateOptions = module.b(false, false);
        w.a.c.p.c.a(workoutDateScope,
                new w.a.c.h.a<>(workoutDateScope, q.a0.c.w_2.a(WorkoutDateMapper.class), null, workoutDateFactory,
                        kind, emptyList, workoutDateOptions, null, null, 384, null),
                false, 2);

        // GoalMapper and DailyGoalMapper, further down, are different classes from different
        // packages, so each gets its own block.
        GoalMapperFactory goalFactory = GoalMapperFactory.INSTANCE;
        w.a.c.p.c goalScope = module.a;
        w.a.c.h.d goalOptions = module.b(false, false);
        w.a.c.p.c.a(goalScope,
                new w.a.c.h.a<>(goalScope, q.a0.c.w_2.a(GoalMapper.class), null, goalFactory, kind, emptyList,
                        goalOptions, null, null, 384, null),
                false, 2);

        ScreenListMapperFactory screenListFactory = ScreenListMapperFactory.INSTANCE;
        w.a.c.p.c screenListScope = module.a;
        w.a.c.h.d screenListOptions = module.b(false, false);
        w.a.c.p.c.a(screenListScope,
                new w.a.c.h.a<>(screenListScope, q.a0.c.w_2.a(ScreenListMapper.class), null, screenListFactory,
                        kind, emptyList, screenListOptions, null, null, 384, null),
                false, 2);

        // WorkoutMapper from app.mapper is a different class from the app.data.mapper Workout
        // mappers registered earlier, so its class token is different too.
        WorkoutMapperFactory workoutFactory = WorkoutMapperFactory.INSTANCE;
        w.a.c.p.c workoutScope = module.a;
        w.a.c.h.d workoutOptions = module.b(false, false);
        w.a.c.p.c.a(workoutScope,
                new w.a.c.h.a<>(workoutScope, q.a0.c.w_2.a(WorkoutMapper.class), null, workoutFactory, kind,
                        emptyList, workoutOptions, null, null, 384, null),
                false, 2);

        MeasurementMapperFactory measurementFactory = MeasurementMapperFactory.INSTANCE;
        w.a.c.p.c measurementScope = module.a;
        w.a.c.h.d measurementOptions = module.b(false, false);
        w.a.c.p.c.a(measurementScope,
                new w.a.c.h.a<>(measurementScope, q.a0.c.w_2.a(MeasurementMapper.class), null, measurementFactory,
                        kind, emptyList, measurementOptions, null, null, 384, null),
                false, 2);

        DailyGoalMapperFactory dailyGoalFactory = DailyGoalMapperFactory.INSTANCE;
        w.a.c.p.c dailyGoalScope = module.a;
        w.a.c.h.d dailyGoalOptions = module.b(false, false);
        w.a.c.p.c.a(dailyGoalScope,
                new w.a.c.h.a<>(dailyGoalScope, q.a0.c.w_2.a(DailyGoalMapper.class), null, dailyGoalFactory, kind,
                        emptyList, dailyGoalOptions, null, null, 384, null),
                false, 2);

        // SettingsMapper and SettingsSummaryMapper are registered in consecutive blocks, each with
        // its own factory and its own module.b result.
        SettingsMapperFactory settingsFactory = SettingsMapperFactory.INSTANCE;
        w.a.c.p.c settingsScope = module.a;
        w.a.c.h.d settingsOptions = module.b(false, false);
        w.a.c.p.c.a(settingsScope,
                new w.a.c.h.a<>(settingsScope, q.a0.c.w_2.a(SettingsMapper.class), null, settingsFactory, kind,
                        emptyList, settingsOptions, null, null, 384, null),
                false, 2);

        SettingsSummaryMapperFactory settingsSummaryFactory = SettingsSummaryMapperFactory.INSTANCE;
        w.a.c.p.c settingsSummaryScope = module.a;
        w.a.c.h.d settingsSummaryOptions = module.b(false, false);
        w.a.c.p.c.a(settingsSummaryScope,
                new w.a.c.h.a<>(settingsSummaryScope, q.a0.c.w_2.a(SettingsSummaryMapper.class), null,
                        settingsSummaryFactory, kind, emptyList, settingsSummaryOptions, null, null, 384, null),
                false, 2);

        BlockMapperFactory blockFactory = BlockMapperFactory.INSTANCE;
        w.a.c.p.c blockScope = module.a;
        w.a.c.h.d blockOptions = module.b(false, false);
        w.a.c.p.c.a(blockScope,
                new w.a.c.h.a<>(blockScope, q.a0.c.w_2.a(BlockMapper.class), null, blockFactory, kind, emptyList,
                        blockOptions, null, null, 384, null),
                false, 2);

        TrainingPlanMapperFactory trainingPlanFactory = TrainingPlanMapperFactory.INSTANCE;
        w.a.c.p.c trainingPlanScope = module.a;
        w.a.c.h.d trainingPlanOptions = module.b(false, false);
        w.a.c.p.c.a(trainingPlanScope,
                new w.a.c.h.a<>(trainingPlanScope, q.a0.c.w_2.a(TrainingPlanMapper.class), null,
                        trainingPlanFactory, kind, emptyList, trainingPlanOptions, null, null, 384, null),
                false, 2);

        // Last block. profileOptions is the 22nd result from module.b in this call.
        ProfileMapperFactory profileFactory = ProfileMapperFactory.INSTANCE;
        w.a.c.p.c profileScope = module.a;
        w.a.c.h.d profileOptions = module.b(false, false);
        w.a.c.p.c.a(profileScope,
                new w.a.c.h.a<>(profileScope, q.a0.c.w_2.a(ProfileMapper.class), null, profileFactory, kind,
                        emptyList, profileOptions, null, null, 384, null),
                false, 2);
        // The return value of each w.a.c.p.c.a call is discarded. Only q.u_2.a is returned.
        return q.u_2.a;
    }
}
