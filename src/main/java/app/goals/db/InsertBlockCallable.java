/*
 * Inserts one workout block inside an explicit transaction and returns its new row id, for
 * WorkoutBlockDaoImpl.insertRow to run through CoroutinesRoom.execute. Because the insert is
 * INSERT OR IGNORE, a block skipped on conflict returns -1.
 */
package app.goals.db;

import app.data.entity.WorkoutBlockEntity;

@SuppressWarnings("unchecked")
public class InsertBlockCallable implements java.util.concurrent.Callable<java.lang.Long> {

  public final WorkoutBlockDaoImpl dao;

  public final WorkoutBlockEntity block;

  public InsertBlockCallable(WorkoutBlockDaoImpl dao, WorkoutBlockEntity block) {
    this.dao = dao;
    this.block = block;
  }

  @java.lang.Override
  public Long call() throws java.lang.Exception {
    dao.__db.beginTransaction();
    try {
      long _result = dao.__insertionAdapterOfWorkoutBlockEntity.insertAndReturnId(block);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
