package app.trainingplan;

import app.plan.TrainingPlan;
import app.plan.TrainingPlanWithWorkoutsIds;
import app.user.UserProfile;
import app.workout.model.WorkoutData;

import java.util.ArrayList;
import java.util.List;

import m.q.v_2;
import m.q.x_2;

import q.a0.b.q_2;
import q.a0.c.j;
import q.a0.c.k;
import q.u_2;
import q.w.m_2;

/**
 * Stateless three-argument function that merges the plan list with the user profile. A single
 * shared instance is therefore enough.
 */
public final class ItemMapper extends k implements q_2<v_2, List<? extends TrainingPlanWithWorkoutsIds>, UserProfile, u_2> {
    public static final ItemMapper instance = new ItemMapper();

    public ItemMapper() {
        super(3);
    }

    @Override
    public u_2 j(v_2 receiver, List<? extends TrainingPlanWithWorkoutsIds> planList, UserProfile userProfile) {
        boolean isSelected;
        x_2 scope = receiver;
        List<? extends TrainingPlanWithWorkoutsIds> plans = planList;
        UserProfile user = userProfile;
        j.f(scope, "$receiver");
        j.f(plans, "plans");
        j.f(user, "user");
        ArrayList arrayList = new ArrayList(m_2.k(plans, 10));
        // Output keeps the input order, with one item per plan.
        for (TrainingPlanWithWorkoutsIds trainingPlanWithWorkoutsIds : plans) {
            TrainingPlan trainingPlan = trainingPlanWithWorkoutsIds.trainingPlan;
            List<WorkoutData> workouts = trainingPlanWithWorkoutsIds.workouts;
            int i = trainingPlan.id;
            Integer num = user.planId;
            // A user with no planId selects nothing. Every plan whose id equals planId is marked,
            // so duplicate ids would all show as selected.
            if (num != null && i == num.intValue()) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            arrayList.add(new TrainingPlanItem(trainingPlan, workouts, isSelected));
        }
        scope.l(arrayList);
        return u_2.a;
    }
}
