/*
 * Fills an AlertBottomDialog builder that asks whether the user wants a second workout on the same
 * day. The onYes callback supplied by the caller is the dialog's only behaviour.
 */
package app.appupdate;

import kotlin.Metadata;

import app.ui.dialog.AlertBottomDialog.Builder;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class SecondWorkoutDialog extends Lambda implements Function1 {
    public final Function0 onYes;

    public SecondWorkoutDialog(Function0 onYes) {
        super(1);
        this.onYes = onYes;
    }

    @Override
    public Object invoke(Object obj) {
        Builder builder = (Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.setTitle(R.string.dlg_second_workout_per_day_title, null);
        builder.setMessage(R.string.dlg_second_workout_per_day_message, null);
        // Yes hands control back through SecondWorkoutConfirmAction, which calls onYes. Cancel
        // gets a null action, so declining runs no code of its own here.
        builder.setPositiveButton(R.string.action_yes, true, true, new SecondWorkoutConfirmAction(this));
        builder.setNegativeButton(R.string.action_cancel, true, null);
        return Unit.INSTANCE;
    }
}
