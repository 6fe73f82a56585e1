/*
 * Wraps one workout update for CoroutinesRoom.execute: call opens a transaction on the DAO's
 * database, runs the DAO's update adapter on the entity by id, commits, and returns Kotlin's Unit;
 * an exception rolls it back.
 */
package app.goals.db;

import app.data.entity.WorkoutEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateWorkoutCallable implements Callable<Unit> {
    public final WorkoutDaoImpl dao;
    public final WorkoutEntity workout;

    public UpdateWorkoutCallable(WorkoutDaoImpl dao, WorkoutEntity workout) {
        this.dao = dao;
        this.workout = workout;
    }

    @Override
    public Unit call() throws Exception {
        dao.__db.beginTransaction();
        try {
            dao.__updateAdapterOfWorkoutEntity.handle(workout);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
