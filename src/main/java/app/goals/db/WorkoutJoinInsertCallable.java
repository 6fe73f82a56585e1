/*
 * Inserts one join row through the WorkoutJoinDaoImpl insertion adapter inside a transaction and
 * returns the row id, for use as the callable in insertRow.
 */
package app.goals.db;

import app.data.entity.TrainingPlanToWorkoutJoin;
import java.util.concurrent.Callable;

public class WorkoutJoinInsertCallable implements Callable<Long> {
    public final WorkoutJoinDaoImpl dao;
    public final TrainingPlanToWorkoutJoin workoutJoin;

    public WorkoutJoinInsertCallable(WorkoutJoinDaoImpl dao, TrainingPlanToWorkoutJoin workoutJoin) {
        this.dao = dao;
        this.workoutJoin = workoutJoin;
    }

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
            long result = dao.insertionAdapter.insertAndReturnId(workoutJoin);
            // Skipped when the insert throws, so endTransaction in finally rolls back instead of
            // committing.
            dao.database.setTransactionSuccessful();
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }

}
