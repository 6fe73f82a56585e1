/*
 * Implements the workout-join DAO on Room for the training_plan_workout_join table. Each row links
 * a training plan to a workout, with a position, a completion flag and a completion timestamp.
 * Writes run in a transaction, through CoroutinesRoom.execute with its transaction flag set or,
 * for insertOrUpdate, through withTransaction. They use two entity adapters, one reusable UPDATE
 * statement, or SQL built per call. Reads pass false and map cursor rows into entities, ids,
 * counts or flags. Each read acquires its query statement before dispatch and releases it in the
 * callable's finally block after closing the cursor.
 */
package app.goals.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.entity.TrainingPlanToWorkoutJoin;
import app.data.projection.TrainingPlanIdWithPositionProjection;
import app.text.StringConcat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class WorkoutJoinDaoImpl extends WorkoutJoinDao {

    public static final int DEFAULT_ID = 0;

    /**
     * Used by every adapter, statement and callable here. The standalone insert and update
     * callables reach it through this public field.
     */
    public final RoomDatabase database;
    /**
     * Serves single rows via WorkoutJoinInsertCallable and lists via insertRows. Because of OR
     * IGNORE, a row that breaks a uniqueness constraint is skipped rather than raising an error.
     */
    public final EntityInsertionAdapter<TrainingPlanToWorkoutJoin> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<TrainingPlanToWorkoutJoin> updateAdapter;

    /**
     * Room hands this out for reuse. Each caller must acquire it, bind it, and release it when
     * done, as markCompleted does.
     */
    public final SharedSQLiteStatement markCompleteStatement;

    /**
     * Creates the two adapters and the shared statement once per DAO. None of their SQL runs until
     * a method below uses them.
     */
    public WorkoutJoinDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<TrainingPlanToWorkoutJoin>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `training_plan_workout_join`"
                        + " (`id`,`training_plan_id`,`position`,`workout_id`,`is_completed`,`complete_timestamp`)"
                        + " VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrainingPlanToWorkoutJoin workoutJoin) {
                // Bind positions 1 to 6 follow the column list in createQuery exactly, so
                // reordering either side means reordering both.
                statement.bindLong(1, workoutJoin.id);
                statement.bindLong(2, workoutJoin.trainingPlanId);
                statement.bindLong(3, workoutJoin.position);
                statement.bindLong(4, workoutJoin.workoutId);
                // The flag is stored as 1 or 0. Reads turn any nonzero value back into true.
                statement.bindLong(5, workoutJoin.isCompleted ? 1L : 0L);
                statement.bindLong(6, workoutJoin.completeTimestamp);
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<TrainingPlanToWorkoutJoin>(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation aborts this statement and undoes its
                // changes. The SET list also writes id.
                return "UPDATE OR ABORT `training_plan_workout_join`"
                        + " SET `id` = ?,`training_plan_id` = ?,`position` = ?,"
                        + "`workout_id` = ?,`is_completed` = ?,`complete_timestamp` = ?"
                        + " WHERE `id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement statement, TrainingPlanToWorkoutJoin workoutJoin) {
                statement.bindLong(1, workoutJoin.id);
                statement.bindLong(2, workoutJoin.trainingPlanId);
                statement.bindLong(3, workoutJoin.position);
                statement.bindLong(4, workoutJoin.workoutId);
                statement.bindLong(5, workoutJoin.isCompleted ? 1L : 0L);
                statement.bindLong(6, workoutJoin.completeTimestamp);
                // The seventh placeholder is the WHERE key, so the row is found by its current id.
                // Slot 1 writes that same id back, so an update never changes a row's id.
                statement.bindLong(7, workoutJoin.id);
            }
        };
        markCompleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Marks every row for the plan and workout pair, not just one. The placeholders
                // are timestamp, plan id and workout id, in that order, and the bind calls in
                // markCompleted must follow it.
                return "UPDATE training_plan_workout_join "
                        + "SET is_completed = 1, complete_timestamp = ? "
                        + "WHERE training_plan_id = ? AND workout_id = ?";
            }
        };
    }

    @Override
    public Object insertRow(final TrainingPlanToWorkoutJoin obj, Continuation<? super Long> c) {
        // Delegates to WorkoutJoinInsertCallable. The true flag has Room run it as transactional
        // work, and the callable also opens its own transaction around the insert.
        return CoroutinesRoom.execute(database, true, new WorkoutJoinInsertCallable(this, obj), c);
    }

    @Override
    public Object updateRow(final TrainingPlanToWorkoutJoin obj, Continuation<? super Unit> c) {
        // Delegates to WorkoutJoinUpdateCallable. Its update matches by id, so an entity whose id
        // has no row changes nothing.
        return CoroutinesRoom.execute(database, true, new WorkoutJoinUpdateCallable(this, obj), c);
    }

    @Override
    public Object insertRows(final List<? extends TrainingPlanToWorkoutJoin> objs, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                database.beginTransaction();
                try {
                    // Returns one id per input entity, in input order. A row ignored under OR
                    // IGNORE does not stop the rest of the list.
                    List<Long> insertedIdList = insertionAdapter.insertAndReturnIdsList(objs);
                    // If any insert in the list throws, this is skipped and endTransaction rolls
                    // the whole list back.
                    database.setTransactionSuccessful();
                    return insertedIdList;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOrUpdate(final List<? extends TrainingPlanToWorkoutJoin> objs, Continuation<? super Unit> c) {
        // Runs the inherited BaseDao insertOrUpdate inside one Room transaction, so the writes it
        // makes commit together or roll back together.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                // The qualified super call reaches BaseDao's version. An unqualified call would
                // re-enter this override and recurse without end.
                return WorkoutJoinDaoImpl.super.insertOrUpdate(objs, continuation);
            }
        }, c);
    }

    @Override
    public Object updateRows(final List<? extends TrainingPlanToWorkoutJoin> objs, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // Updates each entity by its id, in list order, all within the one transaction
                    // opened above.
                    updateAdapter.handleMultiple(objs);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object markCompleted(final int planId, final int workoutId, final long timestamp, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired and bound before the transaction starts. It is
                // released in finally after endTransaction, so it goes back for reuse even when
                // the update throws.
                SupportSQLiteStatement stmt = markCompleteStatement.acquire();
                stmt.bindLong(1, timestamp);
                stmt.bindLong(2, planId);
                stmt.bindLong(3, workoutId);
                database.beginTransaction();
                try {
                    // Zero matching rows is not an error. The update just changes nothing and Unit
                    // is still returned.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    markCompleteStatement.release(stmt);
                }
            }
        }, c);
    }

    @Override
    public Object deleteNotIn(final List<Integer> ids, final int planId, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The SQL is built on each call because the number of placeholders depends on
                // ids.size(). Example: with ids [4, 7] and planId 2 the clause ends in NOT IN
                // (?,?). Slot 1 gets 2, slot 2 gets 4 and slot 3 gets 7, so plan 2's rows whose id
                // is neither 4 nor 7 are deleted.
                StringBuilder _stringBuilder = StringConcat.concat3("DELETE FROM training_plan_workout_join WHERE training_plan_id = ", "?", " AND id NOT IN (");
                int _inputSize = ids.size();
                // one placeholder per id to keep
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                // With an empty list the clause becomes NOT IN (), which SQLite accepts and treats
                // as true for every row. Every row of the plan is then deleted.
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, planId);
                _argIndex = 2;
                for (Integer _item : ids) {
                    // A null id binds NULL. Under SQL's NOT IN rules, a NULL in the list makes the
                    // test NULL for every id not listed, so such a call deletes none of the plan's
                    // rows.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex ++;
                }
                // Only the delete itself runs inside the transaction. Building and binding happen
                // before it.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, c);
    }

    @Override
    public Object getCompletedWorkouts(Continuation<? super List<TrainingPlanToWorkoutJoin>> c) {
        // Reads run with the transaction flag false. The whole row set is mapped into new entity
        // objects before the cursor closes.
        final String _sql = "SELECT * FROM training_plan_workout_join WHERE is_completed = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<TrainingPlanToWorkoutJoin>>() {
            @Override
            public List<TrainingPlanToWorkoutJoin> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. A missing column throws here.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTrainingPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "training_plan_id");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workout_id");
                    final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
                    final int _cursorIndexOfCompleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_timestamp");
                    // Sized from the cursor's row count. No completed rows gives an empty list,
                    // never null.
                    final List<TrainingPlanToWorkoutJoin> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TrainingPlanToWorkoutJoin _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpTrainingPlanId;
                        _tmpTrainingPlanId = _cursor.getInt(_cursorIndexOfTrainingPlanId);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final int _tmpWorkoutId;
                        _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
                        final boolean _tmpIsCompleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
                        // Any nonzero stored value maps to true, matching the 1 or 0 the adapters
                        // write.
                        _tmpIsCompleted = _tmp != 0;
                        final long _tmpCompleteTimestamp;
                        _tmpCompleteTimestamp = _cursor.getLong(_cursorIndexOfCompleteTimestamp);
                        _item = new TrainingPlanToWorkoutJoin(_tmpId, _tmpTrainingPlanId, _tmpPosition, _tmpWorkoutId, _tmpIsCompleted, _tmpCompleteTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released only after the cursor is closed. Each call acquires its own
                    // statement, so this one is not used again after release.
                    _statement.release();
                }
            }
        }, c);
    }

    @Override
    public Object getIdsCompletedBetween(long begin, long end, Continuation<? super List<Integer>> continuation) {
        // Both bounds are inclusive: with begin 100 and end 200, rows stamped 100, 150 and 200
        // match and 201 does not. Only the timestamp is tested, not is_completed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM training_plan_workout_join WHERE complete_timestamp >= ? AND complete_timestamp <= ?", 2);
        _statement.bindLong(1, begin);
        _statement.bindLong(2, end);
        return CoroutinesRoom.execute(database, false, new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    List<Integer> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Integer _item;
                        // A NULL id becomes a null list element rather than 0.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getInt(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCount(Continuation<? super Integer> continuation) {
        // COUNT returns exactly one row holding a number, so an empty table yields 0 rather than
        // null. COUNT(id) skips rows whose id is NULL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM training_plan_workout_join", 0);
        return CoroutinesRoom.execute(database, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    if(_cursor.moveToFirst()) {
                        final Integer _result;
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                        return _result;
                    } else {
                        return null;
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLastCompletedTimestamp(Continuation<? super Long> c) {
        // The newest completion wins: completed rows stamped 100 and 300 give 300. With no
        // completed row the cursor is empty and the result is null.
        final String _sql = "SELECT complete_timestamp FROM training_plan_workout_join WHERE is_completed = 1 ORDER BY complete_timestamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new Callable<Long>() {
            @Override
            public Long call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    if(_cursor.moveToFirst()) {
                        final Long _result;
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getLong(0);
                        }
                        return _result;
                    } else {
                        return null;
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, c);
    }

    @Override
    public Object isPlanCompleted(final int planId, Continuation<? super Boolean> c) {
        // Counts the plan's rows still at is_completed = 0 and maps a count of 0 to 1, anything
        // else to 0. Example: three rows with one still 0 give count 1, so the result is false. A
        // plan with no rows at all also counts 0 and reads as completed.
        final String _sql = "SELECT CASE WHEN COUNT(id) = 0 THEN 1 ELSE 0 END "
                + "FROM training_plan_workout_join "
                + "WHERE training_plan_id = ? AND is_completed = 0 "
                + "LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, planId);
        return CoroutinesRoom.execute(database, false, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            return null;
                        }
                        // Any nonzero value means true, and here that is exactly the CASE result
                        // 1.
                        return _tmp != 0;
                    } else {
                        return null;
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, c);
    }

    @Override
    public Object isWorkoutCompleted(final int planId, final int workoutId, Continuation<? super Boolean> c) {
        // Reads the flag from the first row the cursor returns. If no row links this workout to
        // the plan, the cursor is empty and the result is null, not false.
        final String _sql = "SELECT is_completed FROM "
                + "training_plan_workout_join "
                + "WHERE training_plan_id = ? AND workout_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, planId);
        _statement.bindLong(2, workoutId);
        return CoroutinesRoom.execute(database, false, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            return null;
                        } else {
                            return _tmp != 0;
                        }
                    } else {
                        return null;
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, c);
    }

    @Override
    public Object getTrainingPlans(Continuation<? super List<TrainingPlanIdWithPositionProjection>> c) {
        // Only plans with at least one uncompleted workout, in position order.
        final String _sql = "SELECT plans.id, plans.position FROM training_plans as plans "
                + "WHERE (SELECT COUNT(pw.id) FROM training_plan_workout_join as pw "
                + "WHERE pw.training_plan_id = plans.id AND pw.is_completed = 0) > 0 "
                + "ORDER BY position";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<TrainingPlanIdWithPositionProjection>>() {
            @Override
            public List<TrainingPlanIdWithPositionProjection> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    List<TrainingPlanIdWithPositionProjection> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Columns are read by position: index 0 is plans.id and index 1 is
                        // plans.position, matching the SELECT order.
                        _result.add(new TrainingPlanIdWithPositionProjection(_cursor.getInt(0), _cursor.getInt(1)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, c);
    }
}
