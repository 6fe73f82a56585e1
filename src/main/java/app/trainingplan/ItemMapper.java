/*
 * Combiner that turns the latest plan list and user profile into TrainingPlanItem rows and
 * publishes them on the mediator LiveData. It is a stateless singleton that TrainingPlansViewModel
 * passes to LiveDataCombineKt.combine. Each call rebuilds the whole list in the input order.
 */
package app.trainingplan;

import app.plan.TrainingPlan;
import app.plan.TrainingPlanWithWorkoutsIds;
import app.user.UserProfile;
import app.workout.model.WorkoutData;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ItemMapper extends Lambda<Unit> implements Function3<MediatorLiveData, List<? extends TrainingPlanWithWorkoutsIds>, UserProfile, Unit> {
    public static final ItemMapper instance = new ItemMapper();

    public ItemMapper() {
        super(3);
    }

    @Override
    public Unit invoke(MediatorLiveData receiver, List<? extends TrainingPlanWithWorkoutsIds> planList, UserProfile userProfile) {
        boolean isSelected;
        MutableLiveData scope = receiver;
        List<? extends TrainingPlanWithWorkoutsIds> plans = planList;
        UserProfile user = userProfile;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(plans, "plans");
        Intrinsics.checkNotNullParameter(user, "user");
        // The capacity is taken from the plan count, or 10 when the input size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(plans, 10));
        for (TrainingPlanWithWorkoutsIds trainingPlanWithWorkoutsIds : plans) {
            TrainingPlan trainingPlan = trainingPlanWithWorkoutsIds.trainingPlan;
            List<WorkoutData> workouts = trainingPlanWithWorkoutsIds.workouts;
            int i = trainingPlan.id;
            Integer num = user.planId;
            // A row is marked only when the user's planId is non-null and equals the plan's id. A
            // null planId leaves every row unselected, and duplicate ids would mark several rows.
            if (num != null && i == num.intValue()) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            arrayList.add(new TrainingPlanItem(trainingPlan, workouts, isSelected));
        }
        // setValue replaces the whole list at once and, under LiveData's rules, must run on the
        // main thread.
        scope.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
