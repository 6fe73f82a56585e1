/*
 * Groups a training-plan entity with its list of plan-to-workout links; both fields start unset
 * and must be assigned before either getter is read.
 */
package app.data.projection;

import app.data.entity.TrainingPlanEntity;
import app.data.entity.TrainingPlanToWorkoutJoin;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanWithDataProjection {

    public TrainingPlanEntity trainingPlanEntity;
    public List<TrainingPlanToWorkoutJoin> trainingPlanDataList;

    public final List<TrainingPlanToWorkoutJoin> getTrainingPlanDataList() {
        List<TrainingPlanToWorkoutJoin> list = this.trainingPlanDataList;
        if (list != null) {
            return list;
        }
        // Reading an unassigned field throws UninitializedPropertyAccessException naming it,
        // instead of returning null; the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("trainingPlanDataList");
        throw null;
    }

    public final TrainingPlanEntity getTrainingPlanEntity() {
        TrainingPlanEntity entity = this.trainingPlanEntity;
        if (entity != null) {
            return entity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingPlanEntity");
        throw null;
    }
}
