/*
 * Declares read queries for workout blocks as an abstract DAO over WorkoutEntity and inherits the
 * BaseDao operations. Methods that take a Continuation are Kotlin suspend functions returning a
 * single result, while observeBlocksForWorkout returns LiveData to be observed instead of
 * suspending.
 */
package app.goals.db;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import app.data.entity.WorkoutEntity;
import app.data.projection.IdWithUpdatedAtProjection;
import app.data.projection.WorkoutExternalProjection;
import app.data.projection.WorkoutWithBlocksProjection;

import java.util.List;

public abstract class WorkoutBlockQueryDao extends BaseDao<WorkoutEntity> {

  public abstract Object getBlockById(int blockId, Continuation<? super WorkoutExternalProjection> continuation);

  public abstract LiveData<List<WorkoutExternalProjection>> observeBlocksForWorkout(int workoutId);

  public abstract Object getBlockSummaries(List<Integer> ids, Continuation<? super List<IdWithUpdatedAtProjection>> continuation);

  public abstract Object getWorkoutBlockInfo(int workoutId, Continuation<? super WorkoutWithBlocksProjection> continuation);

  public abstract Object getBlockIds(Continuation<? super List<Integer>> continuation);
}
