/*
 * Applies one UPDATE OR ABORT to a workout block inside a transaction, for
 * WorkoutBlockDaoImpl.updateRow to run. If the update throws, setTransactionSuccessful is skipped,
 * so endTransaction in the finally block rolls the change back.
 */
package app.goals.db;

import kotlin.Unit;

import app.data.entity.WorkoutBlockEntity;

@SuppressWarnings("unchecked")
public class UpdateBlockCallable implements java.util.concurrent.Callable<Unit> {
  public final WorkoutBlockDaoImpl dao;

  public final WorkoutBlockEntity block;

  public UpdateBlockCallable(WorkoutBlockDaoImpl dao, WorkoutBlockEntity block) {
    this.dao = dao;
    this.block = block;
  }

  @java.lang.Override
  public Unit call() throws java.lang.Exception {
    dao.__db.beginTransaction();
    try {
      dao.__updateAdapterOfWorkoutBlockEntity.handle(block);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
