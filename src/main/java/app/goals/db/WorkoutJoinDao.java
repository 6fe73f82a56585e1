/*
 * Declares the operations on join rows that link training plans to workouts, on top of BaseDao's
 * generic writes. They cover marking a workout completed with a timestamp, pruning a plan's rows,
 * and reading completion flags, counts and timestamps. Each method takes a Continuation and
 * returns Object, so it can hand back either the value or the suspension marker.
 * WorkoutJoinDaoImpl supplies the Room-backed bodies.
 */
package app.goals.db;

import app.data.entity.TrainingPlanToWorkoutJoin;
import app.data.projection.TrainingPlanIdWithPositionProjection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class WorkoutJoinDao extends BaseDao<TrainingPlanToWorkoutJoin> {

    public abstract Object markCompleted(int planId, int workoutId, long timestamp, Continuation<? super Unit> c);

    /**
     * joinIds are the row ids to keep for planId. WorkoutJoinDaoImpl deletes every other row of
     * that plan.
     */
    public abstract Object deleteNotIn(List<Integer> joinIds, int planId, Continuation<? super Unit> c);

    public abstract Object getCompletedWorkouts(Continuation<? super List<TrainingPlanToWorkoutJoin>> c);

    public abstract Object getIdsCompletedBetween(long begin, long end, Continuation<? super List<Integer>> c);

    public abstract Object getCount(Continuation<? super Integer> c);

    public abstract Object getLastCompletedTimestamp(Continuation<? super Long> c);

    public abstract Object isPlanCompleted(int planId, Continuation<? super Boolean> c);

    public abstract Object isWorkoutCompleted(int planId, int workoutId, Continuation<? super Boolean> c);

    /**
     * Plans that still have an uncompleted workout, ordered by position.
     */
    public abstract Object getTrainingPlans(Continuation<? super List<TrainingPlanIdWithPositionProjection>> c);

}
