/*
 * Turns a tap on a plan day into a coroutine that runs startDayClickContinuation for the fragment
 * and item.
 */
package app.trainingplan.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.workoutselect.item.WorkoutItem
import kotlinx.coroutines.launch
import tech.torravel.running.ui.training_plan.TrainingPlanFragment

/** "Start day" on the plan screen: routes the tap on [item] through startDayClickContinuation. */
class StartDayClickListener(
    private val fragment: TrainingPlanFragment,
    private val item: WorkoutItem,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The view lifecycle's scope cancels the coroutine when the fragment's view is destroyed;
        // viewLifecycleOwner throws if read while the fragment has no view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            startDayClickContinuation(fragment, item)
        }
    }
}
