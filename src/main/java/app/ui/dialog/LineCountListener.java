/*
 * Two-argument callback that takes a button and the number of buttons expected to report, then
 * posts a LineCountRunnable to that button. It holds the dialog, the shared checkStates list and
 * the config, so every posted runnable records into the same list.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LineCountListener extends Lambda implements Function2 {
    public final AlertBottomDialog dialog;
    public final List checkStates;
    public final DialogConfig config;

    @Override
    public Object invoke(Object buttonArg, Object countArg) {
        MaterialButton btn = (MaterialButton) buttonArg;
        int requiredCount = ((Number) countArg).intValue();
        Intrinsics.checkNotNullParameter(btn, "btn");
        // Posting defers the line-count read to the button's message queue, after the current call
        // returns.
        btn.post(new LineCountRunnable(this, btn, requiredCount));
        return Unit.INSTANCE;
    }


    public LineCountListener(AlertBottomDialog dialog, List checkStates, DialogConfig config) {
        super(2);
        this.dialog = dialog;
        this.checkStates = checkStates;
        this.config = config;
    }
}
