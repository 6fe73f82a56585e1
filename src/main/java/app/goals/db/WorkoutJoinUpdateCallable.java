/*
 * Updates one join row through the WorkoutJoinDaoImpl update adapter inside a transaction and
 * returns Unit, for use as the callable in updateRow.
 */
package app.goals.db;

import app.data.entity.TrainingPlanToWorkoutJoin;
import java.util.concurrent.Callable;
import kotlin.Unit;

public class WorkoutJoinUpdateCallable implements Callable<Unit> {
    public final WorkoutJoinDaoImpl dao;
    public final TrainingPlanToWorkoutJoin workoutJoin;

    public WorkoutJoinUpdateCallable(WorkoutJoinDaoImpl dao, TrainingPlanToWorkoutJoin workoutJoin) {
        this.dao = dao;
        this.workoutJoin = workoutJoin;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(workoutJoin);
            // Skipped when the update throws, so endTransaction in finally rolls back instead of
            // committing.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }

}
