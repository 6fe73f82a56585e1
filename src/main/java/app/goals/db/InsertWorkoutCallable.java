/*
 * Wraps one workout insert for CoroutinesRoom.execute: call opens a transaction on the DAO's
 * database, inserts through the DAO's insert adapter, commits, and returns the new row id; an
 * exception leaves it rolled back.
 */
package app.goals.db;

import app.data.entity.WorkoutEntity;

import java.util.concurrent.Callable;

public class InsertWorkoutCallable implements Callable<Long> {
    public final WorkoutDaoImpl dao;
    public final WorkoutEntity workout;

    public InsertWorkoutCallable(WorkoutDaoImpl dao, WorkoutEntity workout) {
        this.dao = dao;
        this.workout = workout;
    }

    @Override
    public Long call() throws Exception {
        dao.__db.beginTransaction();
        try {
            final long result = dao.__insertionAdapterOfWorkoutEntity.insertAndReturnId(this.workout);
            dao.__db.setTransactionSuccessful();
            return result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
