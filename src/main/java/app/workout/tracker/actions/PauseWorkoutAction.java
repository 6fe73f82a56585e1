/*
 * Callback for the pause control: it reports the click as PAUSE to the workout controller and then
 * asks the controller to pause the workout.
 */
package app.workout.tracker.actions;

import app.workout.controls.model.WorkoutControl;
import app.pedometer.workout.WorkoutController;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.torravel.running.ui.workout.WorkoutTrackerFragment;

@Metadata(
   mv = {1, 4, 1},
   d1 = {},
   d2 = {}
)
public final class PauseWorkoutAction extends Lambda<Unit> implements Function0<Unit> {
   public final WorkoutController presenter;

   public PauseWorkoutAction(WorkoutTrackerFragment fragment, WorkoutController presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Unit invoke() {
      // The click is tracked before the pause call, so it is reported whatever the pause then
      // does.
      this.presenter.trackButtonClick(WorkoutControl.PAUSE);
      this.presenter.pauseWorkout();
      return Unit.INSTANCE;
   }
}
