/*
 * Turns a click into a coroutine. It takes the fragment from the observer and launches in that
 * fragment's view lifecycle scope. There it builds a StartDayClickJob from the fragment and
 * planWithWorkout and invokes it.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.home.goals.PlanWithWorkoutObserver
import app.home.goals.StartDayClickJob
import app.plan.TrainingPlan
import app.plan.TrainingPlanWithWorkoutExternal
import app.workout.model.WorkoutExternal
import kotlinx.coroutines.launch

/**
 * Click listener of the home plan card; id 0 (the card) and 1 (its start button) both start the
 * day's workout through StartDayClickJob.
 */
class PlanClickListener(
    val id: Int,
    val observer: PlanWithWorkoutObserver,
    val trainingPlan: TrainingPlan,
    val workout: WorkoutExternal,
    val planWithWorkout: TrainingPlanWithWorkoutExternal,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = observer.fragment
        // viewLifecycleOwner throws if the fragment has no view. The launched work is cancelled
        // when that view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            StartDayClickJob(fragment, planWithWorkout)()
        }
    }
}
