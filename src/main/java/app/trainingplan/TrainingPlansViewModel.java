/*
 * View model that observes every plan from the database DAO, maps the result through
 * TrainingPlanListMapper, and combines that with the user's live profile through ItemMapper into
 * rows that mark the selected plan. The mapped plans and the user LiveData are also exposed on
 * their own.
 */
package app.trainingplan;

import androidx.lifecycle.LiveData;

import app.domain.interactor.user.GetUserLiveInteractor;
import app.prefs.LiveDataCombineKt;
import app.plan.TrainingPlanWithWorkoutsIds;
import app.training.sync.TrainingPlanListDependencies;
import app.training.sync.TrainingPlanListMapper;
import app.ui.base.BaseViewModel;
import app.user.UserProfile;

import java.util.List;

import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;


public final class TrainingPlansViewModel extends BaseViewModel {
    public final LiveData<List<TrainingPlanItem>> planItems;
    public final LiveData<List<TrainingPlanWithWorkoutsIds>> plans;
    public final LiveData<UserProfile> userLiveData;

    public TrainingPlansViewModel(TrainingPlanListDependencies getTrainingPlansList, GetUserLiveInteractor getUserLiveInteractor) {
        Intrinsics.checkNotNullParameter(getTrainingPlansList, "getTrainingPlansList");
        Intrinsics.checkNotNullParameter(getUserLiveInteractor, "getUserLiveInteractor");
        // The same user LiveData instance is both exposed and fed into the combine, so both views
        // share one source.
        LiveData<UserProfile> userLive = getUserLiveInteractor.getUserLive();
        this.userLiveData = userLive;
        // Transformations.map reapplies the mapper on the main thread each time the DAO emits, and
        // only while the result is observed.
        LiveData<List<TrainingPlanWithWorkoutsIds>> data = Transformations.map(getTrainingPlansList.workoutsRepository.getDatabase().dailyGoalDao().observeAllPlans(), new TrainingPlanListMapper(getTrainingPlansList));
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(work…\n            }\n\n        }");
        this.plans = data;
        // Combines the plans with the current user to mark the selected plan
        this.planItems = LiveDataCombineKt.combine(data, userLive, ItemMapper.instance);
    }
}
