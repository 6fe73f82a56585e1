/*
 * Single-choice onboarding step asking whether the user prefers running, walking or both. Each
 * option is drawn as an ActivityTypeView carrying a title, a description and an icon taken from
 * the enum value. The choice is read from the user on the profile view model and written through
 * setActivityType. getExtraParams reports the choice's key under "preferred_activity".
 */
package tech.torravel.running.ui.onboarding.preferred_activity.b;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.selector.base.single.SingleSelector;
import app.tracker.data.profile.ActivityPreference;
import app.user.MutableUser;
import app.lazy.inject.ActivityTypeView;
import app.lazy.inject.BaseSelectorFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import map.gps.runningforweightloss.runningtracker.R;

public final class PreferredActivityBFragment extends BaseSelectorFragment<ActivityPreference>
        implements SingleSelector.SingleItemSource<ActivityPreference> {

    public final int titleRes = R.string.preferred_activity_title_b;

    public final List<ActivityPreference> options =
            Arrays.asList(
                    ActivityPreference.RUNNING, ActivityPreference.WALKING,
                    ActivityPreference.BOTH
            );

    @Nullable
    @Override
    public ActivityPreference getSelected() {
        MutableUser user = getProfileViewModel().getUserState().getValue();
        return user != null ? user.preferActivityType : null;
    }

    @Override
    public void setSelected(@NonNull ActivityPreference item) {
        getProfileViewModel().setActivityType(item);
    }

    @NonNull
    @Override
    public View createItemView(@NonNull ActivityPreference item) {
        // A new view is built on each call, so no two options share a view.
        ActivityTypeView selectView = new ActivityTypeView(requireContext());
        selectView.setTitle(item.titleRes);
        selectView.setDescription(item.descriptionRes);
        selectView.setImgRightIconRes(item.iconRes);

        return selectView;
    }

    @NonNull
    @Override
    public List<ActivityPreference> getItems() {
        return options;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public @NonNull Map<String, Object> getExtraParams() {
        MutableUser user = getProfileViewModel().getUserState().getValue();
        // The key is null when there is no user or no preference yet; the map then keeps its
        // "preferred_activity" entry with a null value.
        String key = user == null || user.preferActivityType == null ? null :
                user.preferActivityType.key;

        return MapsKt.mapOf(new Pair<String, Object>("preferred_activity", key));
    }
}
