/*
 * Serves the home screen its user profile and daily goals as LiveData, and turns the selected
 * training plan into a second-workout event. In init, a coroutine collects the plan flow. For each
 * plan it picks the current workout, loads that workout's external record by join id, and posts
 * the plan with that record to secondWorkoutEvent. The remaining interactors are kept as
 * properties, and some are exposed again under other names through getters. The swipe-hint check
 * combines an in-memory flag with a stored preference.
 */
package app.home.goals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dailygoal.interactor.StepRepositoryMapper
import app.dailygoal.interactor.StepsPrefsBinder
import app.dailygoal.interactor.StepsPrefsHolder
import app.domain.interactor.rateus.GoalPrefsBinder
import app.domain.interactor.user.GetUserLiveInteractor
import app.home.goals.item.DailyGoalItem
import app.plan.TrainingPlanWithWorkoutExternal
import app.tracker.data.DailyGoal
import app.training.sync.TrainingPlanDependencies
import app.ui.base.BaseViewModel
import app.ui.base.launch
import app.user.UserProfile
import app.workout.WorkoutPicker
import app.workout.interactor.DayStartPrefsWriter
import app.workout.interactor.GetWorkoutExternalByJoinIdInteractor
import app.workout.interactor.IsCanShowSecondWorkoutInteractor
import kotlinx.coroutines.flow.collect

class HomeViewModel(
    getUserLiveInteractor: GetUserLiveInteractor,
    getSelectedTrainingPlanFlowInteractor: TrainingPlanDependencies,
    getDailyGoalsInteractor: StepRepositoryMapper,
    getWorkoutExternalByJoinIdInteractor: GetWorkoutExternalByJoinIdInteractor,
    val isCanShowSecondWorkoutInteractor: IsCanShowSecondWorkoutInteractor,
    val markSecondWorkoutDialogShownInteractor: DayStartPrefsWriter,
    val isNeedToShowSwipeGoalsHintInteractor: StepsPrefsBinder,
    val setUserSwipedDailyGoalsInteractor: StepsPrefsHolder,
    val getIsNeedToShowStartupRateUsInteractor: GoalPrefsBinder,
) : BaseViewModel() {

    /**
     * Public and never set in this class; once it is true, isSwipeGoalsHintNeeded returns false
     * whatever the stored preference says.
     */
    var hintShown: Boolean = false
    val user: LiveData<UserProfile> = getUserLiveInteractor()
    var dailyGoals: LiveData<List<DailyGoalItem>>? = null

    val dailyGoalItems: LiveData<List<DailyGoal>> = getDailyGoalsInteractor()

    val secondWorkoutEvent = MutableLiveData<TrainingPlanWithWorkoutExternal>()
    val rateUsEvent = MutableLiveData<DailyGoal>()

    init {
        // Loads the external workout for the current workout of the selected plan.
        launch {
            getSelectedTrainingPlanFlowInteractor()
                .collect { plan ->
                    val workoutWithPlanId = WorkoutPicker.pickCurrentWorkout(plan.workouts) ?: return@collect

                    val workout = getWorkoutExternalByJoinIdInteractor(workoutWithPlanId.joinId)

                    // A null lookup result posts nothing, so observers keep whatever plan and
                    // workout were posted last.
                    workout?.let {
                        secondWorkoutEvent.value = TrainingPlanWithWorkoutExternal(plan.trainingPlan, it)
                    }
                }
        }
    }

    /**
     * Both conditions must hold: for example, hintShown false and a stored flag of true give true,
     * while hintShown true gives false with no preference read.
     */
    fun isSwipeGoalsHintNeeded(): Boolean =
        !hintShown && isNeedToShowSwipeGoalsHintInteractor.prefsManager.isNeedToShowSwipeGoalsHint

    /** HomeFragment's name for [isSwipeGoalsHintNeeded]. */
    fun shouldShowSwipeHint(): Boolean = isSwipeGoalsHintNeeded()

    /** Clears the swipe hint flag once the user has swiped the goals (HomeFragment). */
    val setUserSwipedInteractor: StepsPrefsHolder
        get() = setUserSwipedDailyGoalsInteractor

    /** Rate-us preferences read by HomeFragment when it opens. */
    val startupRateUsInteractor: GoalPrefsBinder
        get() = getIsNeedToShowStartupRateUsInteractor

    val canShowSecondWorkoutInteractor: IsCanShowSecondWorkoutInteractor
        get() = isCanShowSecondWorkoutInteractor

    /** Stores today as the day the second-workout dialog was shown (StartDayClickJob). */
    fun markSecondWorkoutShownInteractor() = markSecondWorkoutDialogShownInteractor.saveStartOfToday()
}
