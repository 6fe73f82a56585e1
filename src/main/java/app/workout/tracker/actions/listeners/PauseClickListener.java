/*
 * Click listener that forwards a tap to the pause callback currently set on WorkoutsControlsView.
 * The callback is looked up on every click, so later changes apply; when it is null the tap does
 * nothing.
 */
package app.workout.tracker.actions.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tech.torravel.running.ui.workout.views.WorkoutsControlsView;

public final class PauseClickListener implements View.OnClickListener {

    public final WorkoutsControlsView controlsView;

    public PauseClickListener(WorkoutsControlsView controlsView) {
        this.controlsView = controlsView;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> onPauseClicked = this.controlsView.getOnPauseClicked();
        if (onPauseClicked != null) {
            onPauseClicked.invoke();
        }
    }
}
