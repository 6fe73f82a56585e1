/*
 * Multi-choice onboarding step where the user may pick any number of five motivations. Instead of
 * a single selected item it implements group callbacks. getGroupItems hands out the current picks
 * as a list, and setGroupItems replaces the whole set on the user held in the profile view model's
 * state. getExtraParams reports the picked motivations' keys as a list under "motivation".
 */
package tech.torravel.running.ui.onboarding.motivation;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.selector.base.grouped.GroupSelector;
import app.tracker.data.profile.Motivation;
import app.user.MutableUser;
import app.onboarding.ui.SignUpViewModel;
import app.lazy.inject.BaseSelectorFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.onboarding.selector.SelectView;

public final class MotivationFragment extends BaseSelectorFragment<Motivation> implements
        GroupSelector.GroupCallbacks<Motivation> {

    public final int titleRes = R.string.motivation_title;

    public final List<Motivation> options = Arrays.asList(
            Motivation.GET_OUTDOORS,
            Motivation.RELIEVE_STRESS,
            Motivation.IMMUNE_SYSTEM,
            Motivation.LOOK_BETTER,
            Motivation.BOOST_LIBIDO
    );

    @Override
    public void setGroupItems(List<? extends Motivation> items) {
        SignUpViewModel viewModel = getProfileViewModel();
        // Converting to a set drops duplicate picks, so passing the same motivation twice stores
        // it once.
        Set<Motivation> motivations = CollectionsKt.toSet(items);
        MutableUser user = viewModel.getUserState().getValue();
        // With no user in the state the new picks are discarded; nothing is created to hold them.
        if (user != null) {
            // Copy of the user with only the motivations replaced; the mask keeps every other field's default
            viewModel.getUserState().setValue(MutableUser.copy$default(user, null, null, null, null, null, null, false, null, null,
                    null, null, null, null, null, motivations, null, null, null, null, 507903));
        }
    }

    @Override
    @NonNull
    public List<Motivation> getGroupItems() {
        MutableUser user = getProfileViewModel().getUserState().getValue();
        if (user != null && user.motivations != null) {
            // Returns a list built from the stored set rather than the set itself.
            return CollectionsKt.toList(user.motivations);
        }

        return CollectionsKt.emptyList();
    }

    @NonNull
    @Override
    public View createItemView(@NonNull Motivation item) {
        SelectView selectView = new SelectView(requireContext());
        selectView.setTitle(item.titleRes);
        selectView.setImgRightIconRes(item.iconRes);
        return selectView;
    }

    @NonNull
    @Override
    public List<Motivation> getItems() {
        return options;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public @NonNull Map<String, Object> getExtraParams() {
        MutableUser user = getProfileViewModel().getUserState().getValue();
        // No user or no motivations gives an empty list, not null, so the entry always carries a
        // list. With two motivations picked it holds their two keys.
        List<String> motivations = user == null || user.motivations == null ? CollectionsKt.emptyList() :
                CollectionsKt.map(user.motivations, motivation -> motivation.key);

        return MapsKt.mapOf(new Pair<String, Object>("motivation", motivations));
    }
}
