/*
 * Single-choice onboarding screen for one fitness question, whose title and answers come from a
 * FitnessQuestion injected through Koin with the current flow as parameter. Answers are kept per
 * question key in the user's fitnessLevelAnswers map, so different questions shown by this class
 * do not overwrite each other. getSelected and getExtraParams look up the answer under the
 * question's key, and setSelected replaces just that entry in a copied map. Each answer is drawn
 * as a SelectView titled by its ordinal.
 */
package tech.torravel.running.ui.onboarding.fitness_level_a;

import android.content.Context;
import android.view.View;

import app.tracker.data.Keyed;
import app.user.MutableUser;
import app.onboarding.ui.SignUpViewModel;
import app.fitness.question.FitnessQuestion;
import app.lazy.inject.BaseSelectorFragment;
import app.ui.selector.base.single.SingleSelector;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.DefinitionParametersKt;

import tech.torravel.running.ui.onboarding.selector.SelectView;

public final class FitnessLevelAFragment extends BaseSelectorFragment implements SingleSelector.SingleItemSource {

  public static final int DEFAULT_QUESTION_INDEX = 0;

  // parameters handed to the injected question: the onboarding flow
  private final Function0 questionFactory = new Function0() {
    // Runs while Koin builds the question, so getFlow() is read at the first getQuestion() call,
    // not at fragment construction.
    @Override public Object invoke() {
      return DefinitionParametersKt.parametersOf(new Object[]{getFlow()});
    }
  };

  /**
   * Resolved on first access and cached for the fragment's lifetime; NONE mode means no locking,
   * so access must stay on one thread.
   */
  public final Lazy questionProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE,
      new Function0<Object>() {
        @Override public Object invoke() {
          return ComponentCallbackExtKt.getKoin(FitnessLevelAFragment.this)
              .get(Reflection.getOrCreateKotlinClass(FitnessQuestion.class), null, questionFactory);
        }
      });

  public final FitnessQuestion getQuestion() {
    return (FitnessQuestion) questionProvider.getValue();
  }

  @Override public Map<String, Object> getExtraParams() {
    final String questionKey = getQuestion().getKey();

    String answerKey = null;
    final MutableUser user = (MutableUser) getProfileViewModel()
        .getUserState()
        .getValue();

    if (user != null && user.fitnessLevelAnswers != null) {
      Keyed answer = user.fitnessLevelAnswers.get(questionKey);
      if (answer != null) {
        answerKey = answer.getKey();
      }
    }
    // The map's key is the question's own key, so the reported parameter name varies with the
    // injected question; the value is null while unanswered.
    return MapsKt.mapOf(new Pair<>(questionKey, answerKey));
  }

  @Override public int getTitleRes() {
    return getQuestion().getTitle();
  }

  @Override public List<Keyed> getItems() {
    return getQuestion().getAnswers();
  }

  @Override public Object getSelected() {
    final MutableUser user = (MutableUser) getProfileViewModel()
        .getUserState()
        .getValue();
    return user != null && user.fitnessLevelAnswers != null
            ? user.fitnessLevelAnswers.get(getQuestion().getKey())
            : null;
  }

  @Override public void setSelected(Object item) {
    Keyed answer = (Keyed) item;
    SignUpViewModel viewModel = getProfileViewModel();
    String question = getQuestion().getKey();
    MutableUser user = viewModel.userState.getValue();
    // With no user, the selection is dropped and the state is left unchanged.
    if (user != null) {
      // A fresh LinkedHashMap keeps earlier answers in insertion order and leaves the current
      // user's map untouched. For example, answers {q1=a}, question q2 and answer b become {q1=a,
      // q2=b}, while answering q1 again replaces a in place.
      Map<String, Keyed> answers = new LinkedHashMap<>();
      Map<String, Keyed> currentAnswers = user.fitnessLevelAnswers;
      if (currentAnswers != null) {
        answers.putAll(currentAnswers);
      }
      answers.put(question, answer);
      // copy of the user with only the answers map replaced
      viewModel.userState.setValue(MutableUser.copy$default(user, null, answers, null, null, null, null, false, null, null, null, null,
          null, null, null, null, null, null, null, null, 524285));
    }
  }

  @Override public View createItemView(Object item) {
    final Keyed answer = (Keyed) item;
    final Context context = requireContext();
    final SelectView view = new SelectView(context);
    // Only the ordinal is shown; the answer key is used for storage and getExtraParams.
    view.setTitle(answer.getOrdinal());
    return view;
  }
}
