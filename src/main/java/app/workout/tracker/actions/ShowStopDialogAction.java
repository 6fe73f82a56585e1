/*
 * Callback that starts the fragment's stop flow with this action's controller. It passes a
 * RefreshAction that stops the workout, and null as the third argument.
 */
package app.workout.tracker.actions;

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
public final class ShowStopDialogAction extends Lambda<Unit> implements Function0<Unit> {
   public final WorkoutTrackerFragment fragment;
   public final WorkoutController presenter;

   public ShowStopDialogAction(WorkoutTrackerFragment fragment, WorkoutController presenter) {
      super(0);
      this.fragment = fragment;
      this.presenter = presenter;
   }

   @Override
   public Unit invoke() {
      // RefreshAction receives this instance so that it can read presenter later, at the moment it
      // is invoked.
      this.fragment.stopTracking(this.presenter, new RefreshAction(this), null);
      return Unit.INSTANCE;
   }
}
