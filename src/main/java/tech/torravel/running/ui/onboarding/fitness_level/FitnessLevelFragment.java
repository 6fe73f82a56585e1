/*
 * Single-choice onboarding screen for picking one of three fixed FitnessLevel values, listed from
 * beginner to advanced. The current choice is read from the user state in SignUpViewModel and
 * written back through its setFitnessLevel. Each option is drawn as a FitnessLevelView whose
 * title, hint text and selector drawable are chosen per level. getExtraParams reports the chosen
 * level's key under "fitness_level".
 */
package tech.torravel.running.ui.onboarding.fitness_level;

import android.content.Context;
import android.view.View;

import app.tracker.data.profile.FitnessLevel;
import app.user.MutableUser;
import app.ui.fitnesslevel.FitnessLevelView;
import app.lazy.inject.BaseSelectorFragment;
import app.ui.selector.base.single.SingleSelector;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import map.gps.runningforweightloss.runningtracker.R;

public final class FitnessLevelFragment extends BaseSelectorFragment
    implements SingleSelector.SingleItemSource {

  public final int titleRes = R.string.fitness_level_title;
  /**
   * Display order of the options; a FitnessLevel left out of this list is never offered or
   * rendered.
   */
  public final List<FitnessLevel> levels = CollectionsKt.listOf(
      new FitnessLevel[]{FitnessLevel.BEGINNER, FitnessLevel.INTERMEDIATE, FitnessLevel.ADVANCED});

  @Override public Map<String, Object> getExtraParams() {
    final MutableUser user = (MutableUser) getProfileViewModel()
        .getUserState()
        .getValue();

    FitnessLevel fitnessLevel = null;
    if (user != null && user.fitnessLevel != null) {
      fitnessLevel = user.fitnessLevel;
    }

    // The value is null until a level has been chosen or while the user state is empty.
    return MapsKt.mapOf(new Pair<>("fitness_level", fitnessLevel != null ? fitnessLevel.key : null));
  }

  @Override public int getTitleRes() {
    return titleRes;
  }

  @Override public List<FitnessLevel> getItems() {
    return levels;
  }

  @Override public Object getSelected() {
    final MutableUser user = (MutableUser) getProfileViewModel()
        .getUserState()
        .getValue();

    return user != null
            ? user.fitnessLevel
            : null;
  }

  @Override public void setSelected(Object item) {
    // Unlike the read side, the write goes through the view model, which owns the update of the
    // user state.
    getProfileViewModel()
        .setFitnessLevel((FitnessLevel) item);
  }

  @Override public View createItemView(Object item) {
    final FitnessLevel level = (FitnessLevel) item;
    final Context context = requireContext();
    final FitnessLevelView fitnessLevelView = new FitnessLevelView(context);

    fitnessLevelView.setTitleRes(level.labelRes);

    int levelDescriptionResource;
    // Each level has its own hint string. Any other constant would throw
    // NoWhenBranchMatchedException here and in the drawable switch below, so both must be extended
    // together.
    switch (level) {
      case BEGINNER:
        levelDescriptionResource = R.string.fitness_level_beginner_hint;
        break;
      case INTERMEDIATE:
        levelDescriptionResource = R.string.fitness_level_intermediate_hint;
        break;
      case ADVANCED:
        levelDescriptionResource = R.string.fitness_level_advanced_hint;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    fitnessLevelView.setDescriptionRes(levelDescriptionResource);

    int fLevelResource;
    // Picks the level's selector drawable, used as the item image.
    switch (level) {
      case BEGINNER:
        fLevelResource = R.drawable.selector_level_beginner;
        break;
      case INTERMEDIATE:
        fLevelResource = R.drawable.selector_level_intermediate;
        break;
      case ADVANCED:
        fLevelResource = R.drawable.selector_level_advanced;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    fitnessLevelView.setImageRes(fLevelResource);

    return fitnessLevelView;
  }
}
