package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.training.sync.SelectTrainingPlanInteractor;
import app.workout.interactor.DayStartPrefsWriter;
import app.workout.interactor.IsCanShowSecondWorkoutInteractor;
import app.workout.interactor.WorkoutProjectionDependencies;
import app.trainingplan.ui.WorkoutsViewModel;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class CompositeDefinition extends Lambda implements Function2 {
   public static final CompositeDefinition INSTANCE;

   static {
      CompositeDefinition instance = new CompositeDefinition();
      INSTANCE = instance;
   }

   public CompositeDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      // The first destructured parameter must be a Number and is narrowed with intValue(). Any
      // other type fails the cast, and a long or double loses range or fraction.
      int intValue = ((Number) b.d.b.a.a.T(scope, "$receiver", (DefinitionParameters) parametersObject,
              "<name for destructuring parameter 0>")).intValue();
      // Each dependency cast must match what scope.c returns for that class token, or a
      // ClassCastException stops construction.
      return new WorkoutsViewModel(intValue, (WorkoutProjectionDependencies) scope.get(Reflection.getOrCreateKotlinClass(WorkoutProjectionDependencies.class), null, null), (IsCanShowSecondWorkoutInteractor) scope.get(Reflection.getOrCreateKotlinClass(IsCanShowSecondWorkoutInteractor.class), null, null), (DayStartPrefsWriter) scope.get(Reflection.getOrCreateKotlinClass(DayStartPrefsWriter.class), null, null), (SelectTrainingPlanInteractor) scope.get(Reflection.getOrCreateKotlinClass(SelectTrainingPlanInteractor.class), null, null));
   }
}
