/*
 * Callback given to the fragment's stop flow; when invoked, it goes through the
 * ShowStopDialogAction that created it and stops the workout on that action's controller.
 */
package app.workout.tracker.actions;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(
   mv = {1, 4, 1},
   d1 = {},
   d2 = {}
)
public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
   public final ShowStopDialogAction action;

   public RefreshAction(ShowStopDialogAction action) {
      super(0);
      this.action = action;
   }

   @Override
   public Unit invoke() {
      this.action.presenter.stopWorkout();
      return Unit.INSTANCE;
   }
}
