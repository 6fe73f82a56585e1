/*
 * Zero-argument callback that navigates from the home fragment to the workout tracker destination.
 * It reads the captured plan-and-workout pair and builds the tracker's arguments from the plan id,
 * workout id, plan name and workout position. It then passes them with the action id to
 * navigateSafe. ShowWorkoutSheetAction creates it as the follow-up to starting the pedometer
 * service.
 */
package app.home.goals;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import map.gps.runningforweightloss.runningtracker.R;

import app.auth2.AppExtensionsKt;
import app.plan.TrainingPlanWithWorkoutExternal;

import tech.torravel.running.ui.workout.WorkoutTrackerFragment;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class OpenWorkoutTrackerAction extends Lambda<Object> implements Function0<Object> {
    public final HomeFragment $this_openWorkoutTracker;
    public final TrainingPlanWithWorkoutExternal $this_with;

    public OpenWorkoutTrackerAction(HomeFragment homeFragment, TrainingPlanWithWorkoutExternal trainingPlanWithWorkoutExternal) {
        super(0);
        this.$this_openWorkoutTracker = homeFragment;
        this.$this_with = trainingPlanWithWorkoutExternal;
    }

    @Override
    public Object invoke() {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        NavController controller = NavHostFragment.findNavController(this.$this_openWorkoutTracker);
        WorkoutTrackerFragment.Companion companion = WorkoutTrackerFragment.Companion;
        TrainingPlanWithWorkoutExternal trainingPlanWithWorkoutExternal = this.$this_with;
        AppExtensionsKt.navigateSafe(controller, R.id.action_bottom_navigation_to_workout, companion.createArguments(trainingPlanWithWorkoutExternal.trainingPlan.id, trainingPlanWithWorkoutExternal.workout.id, trainingPlanWithWorkoutExternal.trainingPlan.name, trainingPlanWithWorkoutExternal.workout.position), null, null);
        return Unit.INSTANCE;
    }
}
