/*
 * Fills an AlertBottomDialog builder for stopping a workout: a title, a message, a quit button
 * that runs onConfirm, and a cancel button that runs onCancel if it is set. The button handlers
 * read both callbacks back from this instance's fields.
 */
package app.workout.tracker.actions;

import app.ui.dialog.AlertBottomDialog;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import map.gps.runningforweightloss.runningtracker.R;

@Metadata(
   mv = {1, 4, 1},
   d1 = {},
   d2 = {}
)
public final class StopWorkoutDialog extends Lambda<Unit> implements Function1<AlertBottomDialog.Builder, Unit> {
   public final Function0<Unit> onCancel;
   public final Function0<Unit> onConfirm;

   public StopWorkoutDialog(Function0<Unit> onConfirm, Function0<Unit> onCancel) {
      super(1);
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
   }

   @Override
   public Unit invoke(AlertBottomDialog.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$receiver");
      builder.setTitle(R.string.dlg_stop_workout_title, null);
      builder.setMessage(R.string.dlg_stop_workout_message, null);
      // The two boolean flags go to the builder unchanged; each handler is given this instance
      // rather than a callback.
      builder.setPositiveButton(R.string.action_quit, true, true, new StopDialogConfirmAction(this));
      builder.setNegativeButton(R.string.action_cancel, true, new StopDialogCancelAction(this));
      return Unit.INSTANCE;
   }
}
