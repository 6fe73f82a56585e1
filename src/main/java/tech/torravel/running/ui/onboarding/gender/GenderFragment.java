/*
 * Single-choice onboarding step for gender, offering male, female and other. It keeps no selection
 * of its own: the choice is read from and written to the user held by the profile view model. The
 * overrides hand a selector the option list, one SelectView per option, the title resource and a
 * one-entry map of extra parameters.
 */
package tech.torravel.running.ui.onboarding.gender;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.selector.base.single.SingleSelector;
import app.tracker.data.profile.Gender;
import app.user.MutableUser;
import app.lazy.inject.BaseSelectorFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.onboarding.selector.SelectView;

public final class GenderFragment extends BaseSelectorFragment<Gender> implements
        SingleSelector.SingleItemSource<Gender> {

    public final int titleRes = R.string.gender_title;

    public final List<Gender> options = Arrays.asList(Gender.MALE, Gender.FEMALE, Gender.OTHER);

    @Nullable
    @Override
    public Gender getSelected() {
        // The state value may be null when no user is held, and then nothing counts as selected.
        MutableUser user = getProfileViewModel().getUserState().getValue();
        return user != null ? user.gender : null;
    }

    @Override
    public void setSelected(@NonNull Gender item) {
        getProfileViewModel().setGender(item);
    }

    @NonNull
    @Override
    public View createItemView(@NonNull Gender item) {
        SelectView selectView = new SelectView(requireContext());
        selectView.setImgRightIconRes(item.iconRes);
        selectView.setTitle(item.labelRes);
        return selectView;
    }

    @NonNull
    @Override
    public List<Gender> getItems() {
        return options;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public @NonNull Map<String, Object> getExtraParams() {
        MutableUser user = getProfileViewModel().getUserState().getValue();
        // A missing user and an unset gender both give a null key, so the map still has its single
        // "gender" entry, with a null value.
        String key = user == null || user.gender == null ? null : user.gender.key;
        return MapsKt.mapOf(new Pair<String, Object>("gender", key));
    }
}
