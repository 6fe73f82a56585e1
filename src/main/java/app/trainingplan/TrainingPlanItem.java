/*
 * Immutable row that pairs a training plan with its workouts and a selected flag. Equality, hash
 * and text form are built from all three fields, so two rows are equal only when the plan, the
 * workout list (compared element by element) and the flag all match.
 */
package app.trainingplan;

import app.plan.TrainingPlan;
import app.text.StringConcat;
import app.workout.model.WorkoutData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanItem {
    public final boolean isSelected;

    public final TrainingPlan trainingPlan;
    public final List<WorkoutData> workouts;

    public TrainingPlanItem(TrainingPlan trainingPlan, List<WorkoutData> workouts, boolean isSelected) {
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        Intrinsics.checkNotNullParameter(workouts, "workouts");
        this.trainingPlan = trainingPlan;
        this.workouts = workouts;
        this.isSelected = isSelected;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrainingPlanItem) {
                TrainingPlanItem trainingPlanItem = (TrainingPlanItem) obj;
                if (!Intrinsics.areEqual(this.trainingPlan, trainingPlanItem.trainingPlan) || !Intrinsics.areEqual(this.workouts, trainingPlanItem.workouts) || this.isSelected != trainingPlanItem.isSelected) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        TrainingPlan trainingPlan = this.trainingPlan;
        int i = 0;
        // The null branches cannot be taken because the constructor rejects nulls. The result is
        // (planHash * 31 + workoutsHash) * 31 plus 1 if selected or 0 if not.
        int hashCode = (trainingPlan != null ? trainingPlan.hashCode() : 0) * 31;
        List<WorkoutData> list = this.workouts;
        if (list != null) {
            i = list.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean selected = this.isSelected;
        if (selected) {
            selected = true;
        }
        return i2 + (selected ? 1 : 0);
    }

    public String toString() {
        // The output has the form "TrainingPlanItem(trainingPlan=..., workouts=[...],
        // isSelected=true)".
        StringBuilder builder = StringConcat.newBuilderWith("TrainingPlanItem(trainingPlan=");
        builder.append(this.trainingPlan);
        builder.append(", workouts=");
        builder.append(this.workouts);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(")");
        return builder.toString();
    }
}
