/*
 * Click listener that forwards a tap to the finish callback currently set on WorkoutsControlsView.
 * The callback is looked up on every click, so a replaced callback takes effect; when it is null
 * the tap is ignored.
 */
package app.workout.tracker.actions.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tech.torravel.running.ui.workout.views.WorkoutsControlsView;

public final class FinishClickListener implements View.OnClickListener {

    public final WorkoutsControlsView controlsView;

    public FinishClickListener(WorkoutsControlsView controlsView) {
        this.controlsView = controlsView;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> onFinishClicked = this.controlsView.getOnFinishClicked();
        if (onFinishClicked != null) {
            onFinishClicked.invoke();
        }
    }
}
