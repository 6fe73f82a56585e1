/*
 * Zero-argument callback that starts the pedometer service from the host activity. It passes along
 * an OpenWorkoutTrackerAction for the same fragment and plan pair, so navigation to the workout
 * tracker is handed to startPedometerService rather than run here.
 */
package app.home.goals;

import androidx.fragment.app.FragmentActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.auth2.AppExtensionsKt;
import app.plan.TrainingPlanWithWorkoutExternal;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ShowWorkoutSheetAction extends Lambda<Object> implements Function0<Object> {
    public final HomeFragment $this_showWorkoutSheet;
    public final TrainingPlanWithWorkoutExternal $this_with;

    public ShowWorkoutSheetAction(HomeFragment homeFragment, TrainingPlanWithWorkoutExternal trainingPlanWithWorkoutExternal) {
        super(0);
        this.$this_showWorkoutSheet = homeFragment;
        this.$this_with = trainingPlanWithWorkoutExternal;
    }

    @Override
    public Object invoke() {
        HomeFragment homeFragment = this.$this_showWorkoutSheet;
        TrainingPlanWithWorkoutExternal trainingPlanWithWorkoutExternal = this.$this_with;
        HomeFragment.Companion companion = HomeFragment.companion;
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while the fragment is in an activity.
        FragmentActivity activity = homeFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        AppExtensionsKt.startPedometerService(activity, (Function0) new OpenWorkoutTrackerAction(homeFragment, trainingPlanWithWorkoutExternal));
        return Unit.INSTANCE;
    }
}
