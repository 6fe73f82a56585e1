/*
 * Gives the home screen shorter call forms. Invoke operators let two interactors be called like
 * functions, two properties reach the pedometer service's controllers, and a dialog helper passes
 * a plain function as the builder block. The daily-goal form maps the DAO's LiveData through
 * Transformations.map, so the mapping runs on each emission while the result is observed.
 */
package app.home.goals

import androidx.arch.core.util.Function
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.dailygoal.coroutine.DailyGoalController
import app.dailygoal.interactor.StepListMapper
import app.dailygoal.interactor.StepRepositoryMapper
import app.data.entity.DailyGoalEntity
import app.domain.interactor.user.GetUserLiveInteractor
import app.pedometer.workout.WorkoutController
import app.tracker.data.DailyGoal
import app.ui.dialog.AlertBottomDialog
import app.user.UserProfile
import tech.torravel.running.ui.pedometer.PedometerService

/** The user profile as it changes. */
operator fun GetUserLiveInteractor.invoke(): LiveData<UserProfile> = getUserLive()

/** All stored daily goals, mapped from their entities, as they change. */
@Suppress("UNCHECKED_CAST")
operator fun StepRepositoryMapper.invoke(): LiveData<List<DailyGoal>> =
    Transformations.map(
        repository.dailyGoalDao().observeAllGoals(),
        StepListMapper<Any, Any>(this) as Function<List<DailyGoalEntity>, List<DailyGoal>>
    )

/**
 * Not cached: each read calls pedometerController() again and returns whatever the service gives
 * at that moment.
 */
val PedometerService.pedometerController: DailyGoalController
    get() = pedometerController()

/**
 * Likewise calls workoutController() again on every read.
 */
val PedometerService.workoutController: WorkoutController
    get() = workoutController()

/** Shows the alert configured by [listener]. */
fun AlertBottomDialog.Companion.show(fragment: Fragment, listener: Function1<AlertBottomDialog.Builder, Any?>) =
    show(fragment) { listener.invoke(this) }
