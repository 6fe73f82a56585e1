/*
 * Builds a new WorkoutsViewModel each time it is invoked with a scope and a parameter set.
 */
package app.di.factories;

import app.training.sync.SelectTrainingPlanInteractor;
import app.workout.interactor.DayStartPrefsWriter;
import app.workout.interactor.IsCanShowSecondWorkoutInteractor;
import app.workout.interactor.WorkoutProjectionDependencies;
import app.trainingplan.ui.WorkoutsViewModel;

@q.j(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class CompositeDefinition extends q.a0.c.k implements q.a0.b.p_2 {
   public static final CompositeDefinition INSTANCE;

   static {
      CompositeDefinition instance = new CompositeDefinition();
      INSTANCE = instance;
   }

   public CompositeDefinition() {
      super(2);
   }

   @Override
   public Object k(Object scopeObject, Object parametersObject) {
      w.a.c.p.a scope = (w.a.c.p.a) scopeObject;
      // The value returned by T is cast to Number and narrowed with intValue. A non-numeric value
      // throws ClassCastException, and a long outside the int range wraps.
      int intValue = ((Number) b.d.b.a.a.T(scope, "$receiver", (w.a.c.m.a) parametersObject,
              "<name for destructuring parameter 0>")).intValue();
      // The four collaborators follow the int in constructor order, each obtained through scope.c
      // with its own class.
      return new WorkoutsViewModel(intValue, (WorkoutProjectionDependencies) scope.c(q.a0.c.w_2.a(WorkoutProjectionDependencies.class), null, null), (IsCanShowSecondWorkoutInteractor) scope.c(q.a0.c.w_2.a(IsCanShowSecondWorkoutInteractor.class), null, null), (DayStartPrefsWriter) scope.c(q.a0.c.w_2.a(DayStartPrefsWriter.class), null, null), (SelectTrainingPlanInteractor) scope.c(q.a0.c.w_2.a(SelectTrainingPlanInteractor.class), null, null));
   }
}
