/*
 * Implements workout reads and writes on a Room database. Writes go through two adapters built in
 * the constructor, one inserting into the workouts table and one updating rows matched by id, and
 * each write runs inside a transaction on Room's coroutine executor. Reads bind a RoomSQLiteQuery,
 * run it through CoroutinesRoom or a LiveData from the invalidation tracker, and map cursor
 * columns by name into WorkoutEntity, TrainingPlanToWorkoutJoin and projection objects.
 * getWorkoutBlockInfo loads a workout and then fills its block list with a second query through
 * the relationship helper at the end of the class. The database and adapter fields are public
 * because the insert and update callables in this package reach them through the DAO.
 */
package app.goals.db;

import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.TrainingPlanToWorkoutJoin;
import app.data.entity.WorkoutBlockEntity;
import app.data.entity.WorkoutEntity;
import app.data.projection.IdWithUpdatedAtProjection;
import app.data.projection.WorkoutExternalProjection;
import app.data.projection.WorkoutWithBlocksProjection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The insertOrUpdate override reuses the body inherited from WorkoutBlockQueryDao through a super
 * call; the other methods here replace that class's members with Room query code.
 */
public final class WorkoutDaoImpl extends WorkoutBlockQueryDao {
    /**
     * Database that every statement, cursor and transaction here runs against;
     * InsertWorkoutCallable and UpdateWorkoutCallable also open their transactions on it through
     * this field.
     */
    public final RoomDatabase __db;

    /**
     * Insert adapter: insertAndReturnId and insertAndReturnIdsList on it bind an entity into the
     * INSERT below and return the row id of each insert.
     */
    public final EntityInsertionAdapter<WorkoutEntity> __insertionAdapterOfWorkoutEntity;

    /**
     * Update adapter: handle and handleMultiple on it bind an entity into the UPDATE below, which
     * finds the row by id.
     */
    public final EntityDeletionOrUpdateAdapter<WorkoutEntity> __updateAdapterOfWorkoutEntity;

    /**
     * Both adapters are created against the same database the DAO reads from, so statements they
     * run take part in transactions begun on __db.
     */
    public WorkoutDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWorkoutEntity = new EntityInsertionAdapter<WorkoutEntity>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a UNIQUE, PRIMARY KEY or NOT NULL constraint
                // is skipped instead of raising an error, so one conflicting entity does not abort
                // a batch.
                return "INSERT OR IGNORE INTO `workouts` (`id`,`created_at`,`predicted_calories`,`predicted_distance`,`tag`,`time`,`type`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkoutEntity entity) {
                // Positions 1 to 8 follow the column list in createQuery one for one; reordering
                // the columns there means renumbering every index here. The int getters are
                // widened to long by bindLong.
                statement.bindLong(1, entity.getId());
                // The four text columns may be null and bindString does not take null, so each one
                // is checked and bound as SQL NULL explicitly.
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCreatedAt());
                }
                // Calories, distance and time come from primitive getters, so they are bound as
                // numbers with no null branch.
                statement.bindLong(3, entity.getPredictedCalories());
                statement.bindLong(4, entity.getPredictedDistance());
                if (entity.getTag() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTag());
                }
                statement.bindLong(6, entity.getTime());
                if (entity.getType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getType());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUpdatedAt());
                }
            }
        };
        this.__updateAdapterOfWorkoutEntity = new EntityDeletionOrUpdateAdapter<WorkoutEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a constraint violation stops this statement with an exception, which
                // leaves the callable before setTransactionSuccessful, so endTransaction rolls the
                // whole transaction back.
                return "UPDATE OR ABORT `workouts` SET `id` = ?,`created_at` = ?,`predicted_calories` = ?,`predicted_distance` = ?,`tag` = ?,`time` = ?,`type` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkoutEntity entity) {
                // SET id gets the entity's own id, the same value the WHERE clause receives at
                // position 9, so the id column keeps its value; an entity whose id matches no row
                // updates nothing and raises no error.
                statement.bindLong(1, entity.getId());
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCreatedAt());
                }
                statement.bindLong(3, entity.getPredictedCalories());
                statement.bindLong(4, entity.getPredictedDistance());
                if (entity.getTag() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTag());
                }
                statement.bindLong(6, entity.getTime());
                if (entity.getType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getType());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUpdatedAt());
                }
                // WHERE `id` = ?
                statement.bindLong(9, entity.getId());
            }
        };
    }

    /**
     * Suspending insert of one workout; the Object return and Continuation argument are Kotlin's
     * compiled suspend form, giving either the result or the suspension marker. The true flag
     * makes Room run InsertWorkoutCallable on its transaction executor, and the call resolves to
     * the new row id.
     */
    @Override
    public Object insertRow(final WorkoutEntity milestone,
                                    final Continuation<? super Long> arg1) {
        return CoroutinesRoom.execute(__db, true, new InsertWorkoutCallable(this, milestone), arg1);
    }

    @Override
    public Object insertRows(final List<? extends WorkoutEntity> arg0,
                             final Continuation<? super List<Long>> arg1) {
        // Inserts the whole list inside one transaction on the transaction executor and resolves
        // to the row ids, one per entity in input order.
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // An exception from any row skips setTransactionSuccessful, so endTransaction
                    // rolls back every row inserted before it; rows skipped by OR IGNORE do not
                    // throw and do not stop the loop.
                    List<Long> _result = __insertionAdapterOfWorkoutEntity.insertAndReturnIdsList(arg0);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object insertOrUpdate(final List<? extends WorkoutEntity> arg0,
                                     final Continuation<? super Unit> arg1) {
       // Runs the shared insert-or-update logic inside a single database transaction.
       return RoomDatabaseKt.withTransaction(__db, new Function1() {
                    @Override
                    public Object invoke(Object arg) {
                        Continuation continuation = (Continuation) arg;
                        // WorkoutDaoImpl.super is required here: a plain insertOrUpdate call would
                        // resolve to this override and wrap itself in withTransaction again
                        // without end. The continuation passed on is the one withTransaction
                        // supplied, so the inherited body suspends inside the open transaction.
                        return WorkoutDaoImpl.super.insertOrUpdate(arg0, (Continuation) arg);
                    }
                }, arg1);
    }


    @Override
    public Object updateRow(final WorkoutEntity milestone,
                         final Continuation<? super Unit> arg1) {
        // Suspending update of one workout by id, run through UpdateWorkoutCallable on the
        // transaction executor; it resolves to Unit once the transaction has committed.
        return CoroutinesRoom.execute(__db, true, new UpdateWorkoutCallable(this, milestone), arg1);
    }

    @Override
    public Object updateRows(final List<? extends WorkoutEntity> arg0,
                             final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once per entity inside this one transaction,
                    // so either every update commits or, if one throws, none of them do; an empty
                    // list commits an empty transaction.
                    __updateAdapterOfWorkoutEntity.handleMultiple(arg0);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Fetches id and updated_at for the given workout ids. The SQL is built with one placeholder
     * per id, e.g. ids [4, 7, 9] give WHERE id IN (?,?,?) with 4, 7 and 9 bound to positions 1 to
     * 3. Rows come back in SQLite's order, not the input order, and an id listed twice still
     * yields one row.
     */
    @Override
    public Object getBlockSummaries(final List<Integer> workoutIds,
                                    final Continuation<? super List<IdWithUpdatedAtProjection>> arg0) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT id, updated_at FROM workouts WHERE id IN (");
        final int _inputSize = workoutIds.size();
        // appendPlaceholders writes the comma-separated question marks; the count must equal the
        // number of values bound in the loop below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The 0 counts fixed parameters ahead of the list, none in this query, so the argument
        // count is just the list size.
        final int _argCount = 0 + _inputSize;
        // The statement is acquired and bound on the calling thread but executed later on Room's
        // executor; it is released in the callable's finally, so each call of this method runs its
        // query once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : workoutIds) {
            // A null id is bound as SQL NULL; NULL never compares equal inside IN, so that entry
            // matches no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // false: this read runs on the query executor without opening a transaction, unlike the
        // joined reads below.
        return CoroutinesRoom.execute(__db, false, new Callable<List<IdWithUpdatedAtProjection>>() {
            @Override
            public List<IdWithUpdatedAtProjection> call() throws Exception {
                // The last argument is the cancellation signal; none is given, so the query runs
                // to completion.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws when a column is missing from the result, so a
                    // schema change fails here instead of reading the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    // Pre-sized from the cursor's row count so the list does not need to grow
                    // while rows are added.
                    final List<IdWithUpdatedAtProjection> _result = new ArrayList<IdWithUpdatedAtProjection>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final IdWithUpdatedAtProjection _item_1;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUpdatedAt;
                        // A NULL updated_at stays null in the projection; id is read as a plain
                        // int with no null branch.
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _item_1 = new IdWithUpdatedAtProjection(_tmpId,_tmpUpdatedAt);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the statement returns the statement to
                    // Room's shared query pool; both steps run on success and on error.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    /**
     * Looks up one training_plan_workout_join row by its own id and returns its workout, that join
     * row and the users units value as one projection, or null when nothing matches. blockId is
     * bound to tw.id, and LIMIT 1 keeps only the first row.
     */
    @Override
    public Object getBlockById(final int blockId,
                               final Continuation<? super WorkoutExternalProjection> arg0) {
        // The join columns carry a join_ prefix so they do not clash by name with workouts
        // columns, id above all, when read by name below. workouts and users are paired as a plain
        // cross product with no condition between them, so an empty users table yields no row and
        // the method returns null.
        final String _sql = "SELECT workouts.*, \n            tw.id as join_id, \n            tw.workout_id as join_workout_id, \n            tw.training_plan_id as join_training_plan_id, \n            tw.complete_timestamp as join_complete_timestamp, \n            tw.is_completed as join_is_completed, \n            tw.position as join_position,\n            users.units as units\n            FROM workouts, users\n            INNER JOIN training_plan_workout_join as tw ON tw.id=? \n            WHERE workouts.id = tw.workout_id\n            LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single placeholder is the tw.id in the ON clause.
        _statement.bindLong(_argIndex, blockId);
        // true: runs on the transaction executor, and the callable reads inside a transaction so
        // workouts, users and the join table are seen in one consistent state.
        return CoroutinesRoom.execute(__db, true, new Callable<WorkoutExternalProjection>() {
            @Override
            public WorkoutExternalProjection call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Every column index is resolved by name once before any row is read;
                        // workouts.* supplies the first eight names and the aliases supply the
                        // rest.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        final int _cursorIndexOfPredictedCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "predicted_calories");
                        final int _cursorIndexOfPredictedDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "predicted_distance");
                        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "join_id");
                        final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "join_workout_id");
                        final int _cursorIndexOfTrainingPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "join_training_plan_id");
                        final int _cursorIndexOfCompleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "join_complete_timestamp");
                        final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "join_is_completed");
                        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "join_position");
                        final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
                        final WorkoutExternalProjection _result;
                        // moveToFirst is false on an empty result, which yields null; otherwise
                        // only this first row is mapped.
                        if (_cursor.moveToFirst()) {
                            final String _tmpUnits;
                            _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
                            final WorkoutEntity _tmpBlock;
                            // The embedded workout is null only when all eight of its columns are
                            // NULL; if any one holds a value an entity is built, and its nullable
                            // text columns keep their nulls.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfPredictedCalories) && _cursor.isNull(_cursorIndexOfPredictedDistance) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpBlock = null;
                            } else {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpCreatedAt;
                                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                    _tmpCreatedAt = null;
                                } else {
                                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                                }
                                final int _tmpPredictedCalories;
                                _tmpPredictedCalories = _cursor.getInt(_cursorIndexOfPredictedCalories);
                                final int _tmpPredictedDistance;
                                _tmpPredictedDistance = _cursor.getInt(_cursorIndexOfPredictedDistance);
                                final String _tmpTag;
                                if (_cursor.isNull(_cursorIndexOfTag)) {
                                    _tmpTag = null;
                                } else {
                                    _tmpTag = _cursor.getString(_cursorIndexOfTag);
                                }
                                final long _tmpTime;
                                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                                final String _tmpType;
                                if (_cursor.isNull(_cursorIndexOfType)) {
                                    _tmpType = null;
                                } else {
                                    _tmpType = _cursor.getString(_cursorIndexOfType);
                                }
                                final String _tmpUpdatedAt;
                                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                    _tmpUpdatedAt = null;
                                } else {
                                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                                }
                                _tmpBlock = new WorkoutEntity(_tmpId,_tmpCreatedAt,_tmpPredictedCalories,_tmpPredictedDistance,_tmpTag,_tmpTime,_tmpType,_tmpUpdatedAt);
                            }
                            final TrainingPlanToWorkoutJoin _tmpJoin;
                            // The join part follows the same rule: it is null only when all six
                            // join_ columns are NULL.
                            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfWorkoutId) && _cursor.isNull(_cursorIndexOfTrainingPlanId) && _cursor.isNull(_cursorIndexOfCompleteTimestamp) && _cursor.isNull(_cursorIndexOfIsCompleted) && _cursor.isNull(_cursorIndexOfPosition)) {
                                _tmpJoin = null;
                            } else {
                                final int _tmpId_1;
                                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                                final int _tmpWorkoutId;
                                _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
                                final int _tmpTrainingPlanId;
                                _tmpTrainingPlanId = _cursor.getInt(_cursorIndexOfTrainingPlanId);
                                final long _tmpCompleteTimestamp;
                                _tmpCompleteTimestamp = _cursor.getLong(_cursorIndexOfCompleteTimestamp);
                                final boolean _tmpIsCompleted;
                                final int _tmp;
                                // is_completed is stored as an integer; any nonzero value maps to
                                // true, so 1 gives true and 0 gives false.
                                _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
                                _tmpIsCompleted = _tmp != 0;
                                final int _tmpPosition;
                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                // Constructor order is id, training plan id, position, workout id,
                                // completed flag, timestamp, which differs from the order the
                                // columns are read above; keep both in step when either changes.
                                _tmpJoin = new TrainingPlanToWorkoutJoin(_tmpId_1,_tmpTrainingPlanId,_tmpPosition,_tmpWorkoutId,_tmpIsCompleted,_tmpCompleteTimestamp);
                            }
                            _result = new WorkoutExternalProjection(_tmpUnits,_tmpBlock,_tmpJoin);
                        } else {
                            _result = null;
                        }
                        // Marking success after the read lets the transaction finish normally; the
                        // finally blocks then close the cursor, release the statement and end the
                        // transaction, innermost first.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg0);
    }

    /**
     * Returns the id of every workout row in the order SQLite returns them; an empty table gives
     * an empty list.
     */
    @Override
    public Object getBlockIds(final Continuation<? super List<Integer>> arg0) {
        final String _sql = "SELECT id FROM workouts";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false: a single read run without a transaction; the statement has no parameters and is
        // released after this one run.
        return CoroutinesRoom.execute(__db, false, new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Integer _item;
                        // Column 0 is the only selected column, so it is read by position; a NULL
                        // id becomes a null element in the list.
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
        }, arg0);
    }

    /**
     * Returns a LiveData of every join row paired with its workout and users units, ordered by
     * join_position ascending. The argument is bound to the query's only placeholder, which the
     * SQL compares with training_plan_id.
     */
    @Override
    public LiveData<List<WorkoutExternalProjection>> observeBlocksForWorkout(final int workoutId) {
        // The INNER JOIN matches join rows on training_plan_id and on workout_id equal to
        // workouts.id, and the WHERE repeats the workout match; as in getBlockById, the users
        // cross product means an empty users table gives an empty list.
        final String _sql = "SELECT workouts.*, \n            tw.id as join_id, \n            tw.workout_id as join_workout_id, \n            tw.training_plan_id as join_training_plan_id, \n            tw.complete_timestamp as join_complete_timestamp, \n            tw.is_completed as join_is_completed, \n            tw.position as join_position,\n            users.units as units\n            FROM workouts, users\n            INNER JOIN training_plan_workout_join as tw ON training_plan_id=? AND workout_id = workouts.id  \n            WHERE workouts.id = tw.workout_id\n            ORDER BY join_position";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, workoutId);
        // The invalidation tracker re-runs the callable whenever workouts, users or
        // training_plan_workout_join change while the LiveData is active; true sends each run
        // through the transaction executor.
        return __db.getInvalidationTracker().createLiveData(new String[] {"workouts","users","training_plan_workout_join"}, true, new Callable<List<WorkoutExternalProjection>>() {
            @Override
            public List<WorkoutExternalProjection> call() throws
                    Exception {
                // Each re-run reads in its own transaction, so one emitted list reflects a single
                // consistent state of the three tables.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        final int _cursorIndexOfPredictedCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "predicted_calories");
                        final int _cursorIndexOfPredictedDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "predicted_distance");
                        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "join_id");
                        final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "join_workout_id");
                        final int _cursorIndexOfTrainingPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "join_training_plan_id");
                        final int _cursorIndexOfCompleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "join_complete_timestamp");
                        final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "join_is_completed");
                        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "join_position");
                        final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
                        // One projection per cursor row; a workout with no matching join row does
                        // not appear, because the INNER JOIN drops it.
                        final List<WorkoutExternalProjection> _result = new ArrayList<WorkoutExternalProjection>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final WorkoutExternalProjection _item;
                            final String _tmpUnits;
                            _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
                            final WorkoutEntity _tmpBlock;
                            // Same all-NULL rule as in getBlockById: the workout part is null only
                            // when every one of its eight columns is NULL.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfPredictedCalories) && _cursor.isNull(_cursorIndexOfPredictedDistance) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpBlock = null;
                            } else {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpCreatedAt;
                                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                    _tmpCreatedAt = null;
                                } else {
                                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                                }
                                final int _tmpPredictedCalories;
                                _tmpPredictedCalories = _cursor.getInt(_cursorIndexOfPredictedCalories);
                                final int _tmpPredictedDistance;
                                _tmpPredictedDistance = _cursor.getInt(_cursorIndexOfPredictedDistance);
                                final String _tmpTag;
                                if (_cursor.isNull(_cursorIndexOfTag)) {
                                    _tmpTag = null;
                                } else {
                                    _tmpTag = _cursor.getString(_cursorIndexOfTag);
                                }
                                final long _tmpTime;
                                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                                final String _tmpType;
                                if (_cursor.isNull(_cursorIndexOfType)) {
                                    _tmpType = null;
                                } else {
                                    _tmpType = _cursor.getString(_cursorIndexOfType);
                                }
                                final String _tmpUpdatedAt;
                                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                    _tmpUpdatedAt = null;
                                } else {
                                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                                }
                                _tmpBlock = new WorkoutEntity(_tmpId,_tmpCreatedAt,_tmpPredictedCalories,_tmpPredictedDistance,_tmpTag,_tmpTime,_tmpType,_tmpUpdatedAt);
                            }
                            final TrainingPlanToWorkoutJoin _tmpJoin;
                            // The join part is likewise null only when all six join_ columns are
                            // NULL.
                            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfWorkoutId) && _cursor.isNull(_cursorIndexOfTrainingPlanId) && _cursor.isNull(_cursorIndexOfCompleteTimestamp) && _cursor.isNull(_cursorIndexOfIsCompleted) && _cursor.isNull(_cursorIndexOfPosition)) {
                                _tmpJoin = null;
                            } else {
                                final int _tmpId_1;
                                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                                final int _tmpWorkoutId;
                                _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
                                final int _tmpTrainingPlanId;
                                _tmpTrainingPlanId = _cursor.getInt(_cursorIndexOfTrainingPlanId);
                                final long _tmpCompleteTimestamp;
                                _tmpCompleteTimestamp = _cursor.getLong(_cursorIndexOfCompleteTimestamp);
                                final boolean _tmpIsCompleted;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
                                // A nonzero is_completed maps to true and 0 to false.
                                _tmpIsCompleted = _tmp != 0;
                                final int _tmpPosition;
                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                // Argument order is id, training plan id, position, workout id,
                                // completed flag, timestamp, not the read order above.
                                _tmpJoin = new TrainingPlanToWorkoutJoin(_tmpId_1,_tmpTrainingPlanId,_tmpPosition,_tmpWorkoutId,_tmpIsCompleted,_tmpCompleteTimestamp);
                            }
                            _item = new WorkoutExternalProjection(_tmpUnits,_tmpBlock,_tmpJoin);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed here; the statement stays acquired and bound
                        // so the next invalidation can run it again.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The query is re-run on every invalidation, so it is released only once the LiveData is gone.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Loads one workout by id together with all of its workout_blocks rows, or null when no
     * workout has that id. The workout row and its blocks are read in one transaction, so both
     * come from the same database state.
     */
    @Override
    public Object getWorkoutBlockInfo(final int workoutId,
                                      final Continuation<? super WorkoutWithBlocksProjection> arg0) {
        final String _sql = "SELECT * FROM workouts WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, workoutId);
        return CoroutinesRoom.execute(__db, true, new Callable<WorkoutWithBlocksProjection>() {
            @Override
            public WorkoutWithBlocksProjection call() throws Exception {
                __db.beginTransaction();
                try {
                    // The cursor is walked twice, first to collect the workout ids and then to
                    // build the result.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        final int _cursorIndexOfPredictedCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "predicted_calories");
                        final int _cursorIndexOfPredictedDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "predicted_distance");
                        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        // Maps each workout id, as a long key, to the list the relationship helper
                        // fills; these same list objects end up inside the returned projection.
                        final LongSparseArray<ArrayList<WorkoutBlockEntity>> _collectionBlocks = new LongSparseArray<ArrayList<WorkoutBlockEntity>>();
                        // First pass: collect the workout ids whose blocks have to be loaded.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            // The id column is read as a long because LongSparseArray keys are
                            // longs; an id seen twice reuses its existing list.
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<WorkoutBlockEntity> _tmpBlocksCollection = _collectionBlocks.get(_tmpKey);
                            if (_tmpBlocksCollection == null) {
                                _tmpBlocksCollection = new ArrayList<WorkoutBlockEntity>();
                                _collectionBlocks.put(_tmpKey, _tmpBlocksCollection);
                            }
                        }
                        // Rewinds after the first pass; the result is then read with moveToFirst,
                        // so only the first workout row becomes the result.
                        _cursor.moveToPosition(-1);
                        // Runs the second query that appends each block to its workout's list; it
                        // has to come after the first pass so that every id is already a key in
                        // the map.
                        __fetchRelationshipworkoutBlocksAsorgGoalsDataEntityWorkoutBlockEntity(_collectionBlocks);
                        final WorkoutWithBlocksProjection _result;
                        if (_cursor.moveToFirst()) {
                            final WorkoutEntity _tmpWorkout;
                            // The workout is null only when all eight of its columns are NULL, the
                            // same rule the joined reads use.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfPredictedCalories) && _cursor.isNull(_cursorIndexOfPredictedDistance) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpWorkout = null;
                            } else {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                                final String _tmpCreatedAt;
                                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                    _tmpCreatedAt = null;
                                } else {
                                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                                }
                                final int _tmpPredictedCalories;
                                _tmpPredictedCalories = _cursor.getInt(_cursorIndexOfPredictedCalories);
                                final int _tmpPredictedDistance;
                                _tmpPredictedDistance = _cursor.getInt(_cursorIndexOfPredictedDistance);
                                final String _tmpTag;
                                if (_cursor.isNull(_cursorIndexOfTag)) {
                                    _tmpTag = null;
                                } else {
                                    _tmpTag = _cursor.getString(_cursorIndexOfTag);
                                }
                                final long _tmpTime;
                                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                                final String _tmpType;
                                if (_cursor.isNull(_cursorIndexOfType)) {
                                    _tmpType = null;
                                } else {
                                    _tmpType = _cursor.getString(_cursorIndexOfType);
                                }
                                final String _tmpUpdatedAt;
                                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                    _tmpUpdatedAt = null;
                                } else {
                                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                                }
                                _tmpWorkout = new WorkoutEntity(_tmpId,_tmpCreatedAt,_tmpPredictedCalories,_tmpPredictedDistance,_tmpTag,_tmpTime,_tmpType,_tmpUpdatedAt);
                            }
                            final ArrayList<WorkoutBlockEntity> _tmpBlocksCollection_1;
                            final long _tmpKey_1;
                            // The block list is looked up with the same long id key used in the
                            // first pass; the empty-list fallback keeps the projection's blocks
                            // non-null, so a workout with no blocks gets an empty list.
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpBlocksCollection_1 = _collectionBlocks.get(_tmpKey_1);
                            ArrayList<WorkoutBlockEntity> _tmpBlocks = _tmpBlocksCollection_1;
                            if (_tmpBlocks == null) {
                                _tmpBlocks = new ArrayList<WorkoutBlockEntity>();
                            }
                            _result = new WorkoutWithBlocksProjection(_tmpWorkout,_tmpBlocks);
                        } else {
                            _result = null;
                        }
                        // The read transaction finishes normally; the finally blocks close the
                        // cursor, release the statement and end the transaction in that order.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg0);
    }

    // Loads the blocks of every workout id in the map into its list; larger maps are split
    // into chunks of 999 keys to stay within SQLite's bind parameter limit.
    public final void __fetchRelationshipworkoutBlocksAsorgGoalsDataEntityWorkoutBlockEntity(
            final LongSparseArray<ArrayList<WorkoutBlockEntity>> _map) {
        // An empty map issues no query and leaves nothing to fill.
        if (_map.isEmpty()) {
            return;
        }
        // Over the limit, keys are copied in index order into inner maps of 999 and each full map
        // goes through a recursive call, e.g. 2100 keys give calls for 999, 999 and the 102 left
        // over. The inner maps hold the same list objects as values, so blocks added during
        // recursion land in the caller's lists.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<WorkoutBlockEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WorkoutBlockEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit =  _map.size();
            while(_mapIndex < _limit) {
                _tmpInnerMap.put( _map.keyAt(_mapIndex),  _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is sent and a fresh inner map started; each recursive call is small
                // enough to take the query branch below.
                if (_tmpIndex == 999) {
                    __fetchRelationshipworkoutBlocksAsorgGoalsDataEntityWorkoutBlockEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<WorkoutBlockEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the partial last chunk; when the key count is an exact multiple of 999 the
            // counter is 0 here and no extra call is made.
            if (_tmpIndex > 0) {
                __fetchRelationshipworkoutBlocksAsorgGoalsDataEntityWorkoutBlockEntity(_tmpInnerMap);
            }
            // Returning here keeps the keys from also being queried as one oversized IN list
            // below.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The column list is explicit and matches the WorkoutBlockEntity fields read below; IN
        // receives one placeholder per key, e.g. keys 3 and 8 give IN (?,?).
        _stringBuilder.append("SELECT `id`,`block_type`,`created_at`,`distance`,`pace`,`position`,`time`,`updated_at`,`workout_id`,`min_heart_rate`,`max_heart_rate` FROM `workout_blocks` WHERE `workout_id` IN (");
        final int _inputSize =  _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order to positions 1 to n, one per placeholder
        // appended above.
        for (int _mapIndex = 0;_mapIndex < _map.size(); _mapIndex++) {
            final long _item =  _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs synchronously on the caller's thread; from getWorkoutBlockInfo that is inside its
        // open transaction.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing; without a workout_id column rows
            // cannot be matched to lists, so nothing is added, and the finally still closes the
            // cursor on this early return.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workout_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each other column may also be missing; numbers then fall back to 0 and text to null
            // instead of failing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfBlockType = CursorUtil.getColumnIndex(_cursor, "block_type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "distance");
            final int _cursorIndexOfPace = CursorUtil.getColumnIndex(_cursor, "pace");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
            final int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndex(_cursor, "workout_id");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndex(_cursor, "min_heart_rate");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndex(_cursor, "max_heart_rate");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A block is added only when its workout_id has a list in this map; the IN filter
                // bound exactly these keys.
                final ArrayList<WorkoutBlockEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final WorkoutBlockEntity _item_1;
                    final int _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpBlockType;
                    if (_cursorIndexOfBlockType == -1) {
                        _tmpBlockType = null;
                    } else {
                        _tmpBlockType = _cursor.getString(_cursorIndexOfBlockType);
                    }
                    final String _tmpCreatedAt;
                    if (_cursorIndexOfCreatedAt == -1) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                    }
                    final int _tmpDistance;
                    if (_cursorIndexOfDistance == -1) {
                        _tmpDistance = 0;
                    } else {
                        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                    }
                    final String _tmpPace;
                    if (_cursorIndexOfPace == -1) {
                        _tmpPace = null;
                    } else {
                        _tmpPace = _cursor.getString(_cursorIndexOfPace);
                    }
                    final int _tmpPosition;
                    if (_cursorIndexOfPosition == -1) {
                        _tmpPosition = 0;
                    } else {
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    }
                    final long _tmpTime;
                    if (_cursorIndexOfTime == -1) {
                        _tmpTime = 0;
                    } else {
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                    }
                    final String _tmpUpdatedAt;
                    if (_cursorIndexOfUpdatedAt == -1) {
                        _tmpUpdatedAt = null;
                    } else {
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                    }
                    final int _tmpWorkoutId;
                    if (_cursorIndexOfWorkoutId == -1) {
                        _tmpWorkoutId = 0;
                    } else {
                        _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
                    }
                    final Integer _tmpMinHeartRate;
                    // The heart-rate fields are nullable Integers: a missing column and a NULL
                    // value both give null rather than 0.
                    if (_cursorIndexOfMinHeartRate == -1) {
                        _tmpMinHeartRate = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfMinHeartRate)) {
                            _tmpMinHeartRate = null;
                        } else {
                            _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                        }
                    }
                    final Integer _tmpMaxHeartRate;
                    if (_cursorIndexOfMaxHeartRate == -1) {
                        _tmpMaxHeartRate = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfMaxHeartRate)) {
                            _tmpMaxHeartRate = null;
                        } else {
                            _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                        }}
                    // Constructor arguments follow the selected column order; blocks are appended
                    // in the order the cursor returns them, since the query has no ORDER BY.
                    _item_1 = new WorkoutBlockEntity(_tmpId,_tmpBlockType,_tmpCreatedAt,_tmpDistance,_tmpPace,_tmpPosition,_tmpTime,_tmpUpdatedAt,_tmpWorkoutId,_tmpMinHeartRate,_tmpMaxHeartRate);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed on every exit from the try, including the early return above.
            _cursor.close();
        }
    }
}
