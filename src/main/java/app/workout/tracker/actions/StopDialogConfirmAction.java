/*
 * Handler for the positive button of the stop-workout dialog; it runs the onConfirm callback held
 * by StopWorkoutDialog.
 */
package app.workout.tracker.actions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
   mv = {1, 4, 1},
   d1 = {},
   d2 = {}
)
public final class StopDialogConfirmAction extends Lambda<Unit> implements Function1<BottomSheetDialogFragment, Unit> {
   public final StopWorkoutDialog stopDialog;

   public StopDialogConfirmAction(StopWorkoutDialog stopDialog) {
      super(1);
      this.stopDialog = stopDialog;
   }

   @Override
   public Unit invoke(BottomSheetDialogFragment dialog) {
      Intrinsics.checkNotNullParameter(dialog, "$receiver");
      // Unlike the cancel handler, this call has no null guard, so onConfirm must be set or it
      // throws.
      this.stopDialog.onConfirm.invoke();
      return Unit.INSTANCE;
   }
}
