/*
 * Implements the workout block DAO over a RoomDatabase. The constructor builds one insert adapter,
 * one update adapter and one shared delete statement for the workout_blocks table, and each
 * suspend method wraps a Callable that uses them. Single-row insert and update go through
 * InsertBlockCallable and UpdateBlockCallable, which read this class's public fields, while list
 * operations use inline callables. Every write runs in a transaction, and insertOrUpdate and
 * insertAndDeleteOutdated run inherited logic inside withTransaction so that all of its steps
 * commit or roll back together.
 */
package app.goals.db;

import androidx.room.RoomDatabaseKt;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.data.entity.WorkoutBlockEntity;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutBlockDaoImpl extends WorkoutBlockDao {
  // InsertBlockCallable and UpdateBlockCallable read this directly to open and close their
  // transactions.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WorkoutBlockEntity> __insertionAdapterOfWorkoutBlockEntity;

  public final EntityDeletionOrUpdateAdapter<WorkoutBlockEntity> __updateAdapterOfWorkoutBlockEntity;

  // One compiled DELETE is reused across calls, so each user must acquire it and then release it,
  // as deleteOutdatedBlocks does.
  public final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedBlocks;

  public WorkoutBlockDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkoutBlockEntity = new EntityInsertionAdapter<WorkoutBlockEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that conflicts on a key or unique constraint is skipped without
        // error, so this adapter never overwrites an existing block.
        return "INSERT OR IGNORE INTO `workout_blocks` (`id`,`block_type`,`created_at`,`distance`,`pace`,`position`,`time`,`updated_at`,`workout_id`,`min_heart_rate`,`max_heart_rate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkoutBlockEntity entity) {
        // Placeholder order must match the column list above. Nullable fields bind SQL NULL, while
        // distance, position, time and the ids are bound as longs with no null check.
        statement.bindLong(1, entity.id);
        if (entity.blockType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.blockType);
        }
        if (entity.createdAt == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.createdAt);
        }
        statement.bindLong(4, entity.distance);
        if (entity.pace == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.pace);
        }
        statement.bindLong(6, entity.position);
        statement.bindLong(7, entity.timeSec);
        if (entity.updatedAt == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.updatedAt);
        }
        statement.bindLong(9, entity.workoutId);
        if (entity.minHeartRate == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.minHeartRate);
        }
        if (entity.maxHeartRate == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.maxHeartRate);
        }
      }
    };
    this.__updateAdapterOfWorkoutBlockEntity = new EntityDeletionOrUpdateAdapter<WorkoutBlockEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause must match id, workout_id and position all at once. A row whose stored
        // workout or position differs from the entity's is left alone, and zero matches raise no
        // error. OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `workout_blocks` SET `id` = ?,`block_type` = ?,`created_at` = ?,`distance` = ?,`pace` = ?,`position` = ?,`time` = ?,`updated_at` = ?,`workout_id` = ?,`min_heart_rate` = ?,`max_heart_rate` = ? WHERE `id` = ? AND `workout_id` = ? AND `position` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkoutBlockEntity entity) {
        statement.bindLong(1, entity.id);
        if (entity.blockType == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.blockType);
        }
        if (entity.createdAt == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.createdAt);
        }
        statement.bindLong(4, entity.distance);
        if (entity.pace == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.pace);
        }
        statement.bindLong(6, entity.position);
        statement.bindLong(7, entity.timeSec);
        if (entity.updatedAt == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.updatedAt);
        }
        statement.bindLong(9, entity.workoutId);
        if (entity.minHeartRate == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.minHeartRate);
        }
        if (entity.maxHeartRate == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.maxHeartRate);
        }
        // Parameters 12 to 14 fill the WHERE clause from the same entity, so the key columns are
        // set to the values they were matched on and cannot be changed by this update.
        statement.bindLong(12, entity.id);
        statement.bindLong(13, entity.workoutId);
        statement.bindLong(14, entity.position);
      }
    };
    this.__preparedStmtOfDeleteOutdatedBlocks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes a workout's blocks whose position is strictly greater than the given one. With
        // position 3, blocks at 4 and 5 are deleted, and 0 to 3 stay.
        final String _query = "DELETE FROM workout_blocks WHERE workout_id = ? AND position > ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertRow(final WorkoutBlockEntity block,
      Continuation<? super Long> continuation) {
    // The true argument runs the callable in Room's transaction context. The returned Object is
    // either the row id or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new InsertBlockCallable(this, block), continuation);
  }

  @Override
  public Object insertRows(final List<? extends WorkoutBlockEntity> blocks,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in the list's order, with -1 for each block that OR IGNORE skipped. An
          // empty list yields an empty result.
          List<Long> _result = __insertionAdapterOfWorkoutBlockEntity.insertAndReturnIdsList(blocks);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRows(final List<? extends WorkoutBlockEntity> blocks,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are updated in one transaction, so if any block throws, the earlier ones roll
          // back too. The count of affected rows is discarded.
          __updateAdapterOfWorkoutBlockEntity.handleMultiple(blocks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRow(final WorkoutBlockEntity block,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new UpdateBlockCallable(this, block), continuation);
  }

  @Override
  public Object deleteOutdatedBlocks(final int workoutId, final int position,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so it is
        // returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdatedBlocks.acquire();
        _stmt.bindLong(1, workoutId);
        _stmt.bindLong(2, position);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release the shared statement so it can be acquired again
          final SharedSQLiteStatement _sharedStmt = __preparedStmtOfDeleteOutdatedBlocks;
          {
            _sharedStmt.release(_stmt);
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdate(final List<? extends WorkoutBlockEntity> blocks,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public java.lang.Object invoke(Continuation<? super Unit> p1) {
        // The inherited method runs inside withTransaction, so every DAO call it makes joins a
        // single transaction and any exception rolls all of them back.
        return WorkoutBlockDaoImpl.super.insertOrUpdate(blocks, p1);
      }
    }, continuation);
  }

  @Override
  public Object insertAndDeleteOutdated(final List<WorkoutBlockEntity> blocks,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public java.lang.Object invoke(Continuation<? super Unit> p1) {
        // Wrapped the same way as insertOrUpdate, so the inherited logic commits as a whole or not
        // at all.
        return WorkoutBlockDaoImpl.super.insertAndDeleteOutdated(blocks, p1);
      }
    }, continuation);
  }
}
