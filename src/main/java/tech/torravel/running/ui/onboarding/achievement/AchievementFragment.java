/*
 * Multi-select onboarding step over five fixed achievements, with the selection kept on the shared
 * SignUpViewModel's userState. The base selector asks getItems for the choices and createView for
 * each row. It reads the current selection through getGroupItems and writes changes back through
 * setGroupItems. getExtraParams turns the same selection into a list of achievement keys under
 * "achievement".
 */
package tech.torravel.running.ui.onboarding.achievement;

import kotlin.Pair;

import android.content.Context;
import android.view.View;

import app.ui.selector.base.grouped.GroupSelector;
import app.tracker.data.profile.Achievement;
import app.user.MutableUser;
import app.onboarding.ui.SignUpViewModel;
import app.lazy.inject.BaseSelectorFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import tech.torravel.running.ui.onboarding.selector.SelectView;

public final class AchievementFragment extends BaseSelectorFragment implements GroupSelector.GroupCallbacks {
    /**
     * The fixed choices getItems returns; the selected subset lives on the user, not here.
     */
    public final List<Achievement> achievements = CollectionsKt.listOf(Achievement.RELIEVE_STRESS, Achievement.IMPROVE_HEART_HEALTH, Achievement.GET_OUTDOORS, Achievement.LOOSE_WEIGHT, Achievement.GET_TONED);
    public final int titleRes = map.gps.runningforweightloss.runningtracker.R.string.achievement_title;

    @Override
    public View createView(Object obj) {
        // The selector hands items over as Object; anything other than an Achievement throws
        // ClassCastException on this cast.
        Achievement achievement = (Achievement) obj;
        Intrinsics.checkNotNullParameter(achievement, "item");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        SelectView selectView = new SelectView(context);
        selectView.setTitle(achievement.titleRes);
        // Left icon is the shared checkbox selector drawable; the right icon comes from the
        // achievement itself.
        selectView.setImgLeftIconRes(map.gps.runningforweightloss.runningtracker.R.drawable.selector_checkbox);
        selectView.setImgRightIconRes(achievement.iconRes);
        return selectView;
    }

    @Override
    public Map<String, Object> getExtraParams() {
        Iterable iterable;
        MutableUser user = getProfileViewModel().userState.getValue();
        if (user != null) {
            iterable = user.achievements;
        } else {
            iterable = null;
        }
        // A missing user or a null achievements set both fall back to an empty set, giving
        // {"achievement": []} instead of a null entry.
        if (iterable == null) {
            iterable = EmptySet.INSTANCE;
        }
        Iterable<Achievement> achievementItems = iterable;
        // Pre-sizes to the collection's size, or 10 when the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(achievementItems, 10));
        for (Achievement achievement : achievementItems) {
            arrayList.add(achievement.key);
        }
        return MapsKt.mapOf(new Pair<>("achievement", arrayList));
    }

    @Override
    public List<Achievement> getGroupItems() {
        Iterable iterable;
        MutableUser user = getProfileViewModel().userState.getValue();
        if (user != null) {
            iterable = user.achievements;
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = EmptySet.INSTANCE;
        }
        // Returns a snapshot list in the stored set's iteration order; changing it does not touch
        // the user.
        return CollectionsKt.toList(iterable);
    }

    @Override
    public List<Achievement> getItems() {
        return this.achievements;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void setGroupItems(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        SignUpViewModel viewModel = getProfileViewModel();
        // Duplicates collapse here; for example, [GET_OUTDOORS, GET_OUTDOORS] becomes a
        // one-element set.
        Set selected = CollectionsKt.toSet(list);
        MutableUser user = viewModel.userState.getValue();
        // With no user loaded the selection is dropped and userState is left unchanged.
        if (user != null) {
            // Stores a new MutableUser copy with the selected set in place of changing the current
            // one, so userState observers are notified through setValue.
            viewModel.userState.setValue(MutableUser.copy$default(user, null, null, null, null, null, null, false, null, null, null, null, null, null,
                    null, null, selected, null, null, null, 491519));
        }
    }
}
