/*
 * Single-choice onboarding step for the workout goal, offering weight loss, a 5K run or a 10K run.
 * The selection lives only on the user in the profile view model: getSelected reads its goal,
 * setSelected passes a pick to setGoal, and getExtraParams reports the goal's key under "goal".
 */
package tech.torravel.running.ui.onboarding.goals;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.selector.base.single.SingleSelector;
import app.tracker.data.profile.WorkoutGoal;
import app.user.MutableUser;
import app.lazy.inject.BaseSelectorFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.onboarding.selector.SelectView;

public final class GoalsFragment extends BaseSelectorFragment<WorkoutGoal> implements
        SingleSelector.SingleItemSource<WorkoutGoal> {

    public final int titleRes = R.string.goals_title;

    /**
     * Fixed-size list returned as the selector's items; each entry gets its own SelectView built
     * from the goal's icon and label resources.
     */
    public final List<WorkoutGoal> options = Arrays.asList(
            WorkoutGoal.LOSE_WEIGHT,
            WorkoutGoal.RUN_5K,
            WorkoutGoal.RUN_10K
    );

    @Nullable
    @Override
    public WorkoutGoal getSelected() {
        MutableUser user = getProfileViewModel().getUserState().getValue();
        return user != null ? user.goal : null;
    }

    @Override
    public void setSelected(@NonNull WorkoutGoal item) {
        getProfileViewModel().setGoal(item);
    }

    @NonNull
    @Override
    public View createItemView(@NonNull WorkoutGoal item) {
        SelectView selectView = new SelectView(requireContext());
        selectView.setImgRightIconRes(item.iconRes);
        selectView.setTitle(item.labelRes);
        return selectView;
    }

    @NonNull
    @Override
    public List<WorkoutGoal> getItems() {
        return options;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public @NonNull Map<String, Object> getExtraParams() {
        MutableUser user = getProfileViewModel().getUserState().getValue();
        // A missing user and an unset goal both give a null key rather than dropping the "goal"
        // entry.
        String key = user == null || user.goal == null ? null : user.goal.key;
        return MapsKt.mapOf(new Pair<String, Object>("goal", key));
    }
}
