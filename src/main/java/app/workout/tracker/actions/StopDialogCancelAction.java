/*
 * Handler for the negative button of the stop-workout dialog. It runs the onCancel callback held
 * by StopWorkoutDialog, or does nothing when that callback is null.
 */
package app.workout.tracker.actions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
   mv = {1, 4, 1},
   d1 = {},
   d2 = {}
)
public final class StopDialogCancelAction extends Lambda<Unit> implements Function1<BottomSheetDialogFragment, Unit> {
   public final StopWorkoutDialog stopDialog;

   public StopDialogCancelAction(StopWorkoutDialog stopDialog) {
      super(1);
      this.stopDialog = stopDialog;
   }

   @Override
   public Unit invoke(BottomSheetDialogFragment dialog) {
      Intrinsics.checkNotNullParameter(dialog, "$receiver");
      Function0<Unit> onCancel = this.stopDialog.onCancel;
      // The call is guarded because StopWorkoutDialog accepts a null onCancel. The dialog argument
      // is only checked for null and otherwise unused.
      if (onCancel != null) {
         onCancel.invoke();
      }
      return Unit.INSTANCE;
   }
}
