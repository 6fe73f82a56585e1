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
        Builder.setTitle$default(builder, R.string.dlg_second_workout_per_day_title, null, 2);
        Builder.setMessage$default(builder, R.string.dlg_second_workout_per_day_message, null, 2);
        // onYes runs only through this Yes button, by way of SecondWorkoutConfirmAction.
        Builder.setPositiveButton$default(builder, R.string.action_yes, false, false, new SecondWorkoutConfirmAction(this), 6);
        Builder.setNegativeButton$default(builder, R.string.action_cancel, false, null, 6);
        return Unit.INSTANCE;
    }
}
