/*
 * Stores and reads training plans in the training_plans table of a Room database, together with
 * each plan's rows from training_plan_workout_join. Writes go through two statement adapters built
 * once in the constructor, or through the inherited DAO logic wrapped in a Room transaction, and
 * they run on Room's coroutine executor. Each read that returns plans with their workouts follows
 * one pattern. It scans the plan cursor to collect plan ids, fills a LongSparseArray of workout
 * lists through loadWorkouts, rewinds, and then builds projections from the same cursor. The
 * active-plan Flow and the all-plans LiveData rerun that read whenever Room reports a change to
 * the tables they watch.
 */
package app.goals.db;

import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.data.entity.TrainingPlanEntity;
import app.data.entity.TrainingPlanToWorkoutJoin;
import app.data.projection.IdWithUpdatedAtProjection;
import app.data.projection.TrainingPlanIdWithPositionProjection;
import app.data.projection.TrainingPlanWithDataProjection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract TrainingPlanDao on a RoomDatabase. Methods that take a Continuation
 * return Object and hand their work to CoroutinesRoom or withTransaction, while getActivePlan and
 * loadWorkouts block the calling thread.
 */
public final class TrainingPlanDaoImpl extends TrainingPlanDao {
    /**
     * The database that every statement, cursor and transaction in this class runs on, shared by
     * both adapters and all callables.
     */
    public final RoomDatabase __db;
    /**
     * Reusable INSERT OR IGNORE binder that insertRows uses for its batch insert.
     */
    public final EntityInsertionAdapter<TrainingPlanEntity> insertionAdapter;
    /**
     * Reusable UPDATE OR ABORT binder keyed on id that updateRows uses for its batch update.
     */
    public final EntityDeletionOrUpdateAdapter<TrainingPlanEntity> updateAdapter;

    /**
     * Builds both adapters against the given database, so the DAO must be constructed with the
     * same database it later queries.
     */
    public TrainingPlanDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Binds the ten entity fields in table-column order. Because of INSERT OR IGNORE, a row
        // whose id already exists is skipped instead of replacing the row or throwing.
        this.insertionAdapter = new EntityInsertionAdapter<TrainingPlanEntity>(database) {
            @Override
            public String createQuery() {
                // The placeholder order here must match bind indexes 1 to 10 below, and each index
                // maps to the column at the same position in this list.
                return "INSERT OR IGNORE INTO `training_plans` (`id`,`activity_type`,`category`,`category_id`,`created_at`,`name`,`position`,`preview`,`updated_at`,`workout_count`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrainingPlanEntity entity) {
                statement.bindLong(1, entity.id);
                // value is reused for every nullable String column, and each one binds SQL NULL or
                // text depending on the field.
                String value = entity.activityType;
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }

                value = entity.category;
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }

                // categoryId, position and workoutCount are bound with bindLong, so they always
                // store a number and never NULL.
                statement.bindLong(4, entity.categoryId);
                value = entity.createdAt;
                if (value == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value);
                }

                value = entity.name;
                if (value == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value);
                }

                statement.bindLong(7, entity.position);
                value = entity.preview;
                if (value == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value);
                }

                value = entity.updatedAt;
                if (value == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value);
                }

                statement.bindLong(10, entity.workoutCount);
            }
        };
        // Rewrites every column of the row whose id matches the entity. OR ABORT makes a
        // constraint conflict throw and undo this statement.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TrainingPlanEntity>(database) {
            @Override
            public String createQuery() {
                // id appears both in SET and in WHERE, giving eleven placeholders for ten columns.
                return "UPDATE OR ABORT `training_plans` SET `id` = ?,`activity_type` = ?,`category` = ?,`category_id` = ?,`created_at` = ?,`name` = ?,`position` = ?,`preview` = ?,`updated_at` = ?,`workout_count` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrainingPlanEntity entity) {
                statement.bindLong(1, entity.id);
                String value = entity.activityType;
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }

                value = entity.category;
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }

                statement.bindLong(4, entity.categoryId);
                value = entity.createdAt;
                if (value == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value);
                }

                value = entity.name;
                if (value == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value);
                }

                statement.bindLong(7, entity.position);
                value = entity.preview;
                if (value == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value);
                }

                value = entity.updatedAt;
                if (value == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value);
                }

                statement.bindLong(10, entity.workoutCount);
                // Parameter 11 is the WHERE key and holds the same id as parameter 1, so the row
                // keeps its id. An entity with no matching row changes nothing.
                statement.bindLong(11, entity.id);
            }
        };
    }

    /**
     * Inserts one plan through CoroutinesRoom with inTransaction true. The insert work lives in
     * PlanInsertCallable, which receives this DAO and the entity.
     */
    @Override
    public Object insertRow(TrainingPlanEntity o, Continuation continuation) {
        TrainingPlanEntity entity = (TrainingPlanEntity) o;
        return CoroutinesRoom.execute(__db, true, new PlanInsertCallable(this, entity), continuation);
    }

    /**
     * Updates one plan through CoroutinesRoom with inTransaction true, delegating the statement
     * work to PlanUpdateCallable.
     */
    @Override
    public Object updateRow(TrainingPlanEntity o, Continuation continuation) {
        TrainingPlanEntity entity = (TrainingPlanEntity) o;
        return CoroutinesRoom.execute(__db, true, new PlanUpdateCallable(this, entity), continuation);
    }

    /**
     * Inserts every entity and returns one row id per entity in input order. With INSERT OR
     * IGNORE, a skipped duplicate gets -1 in its slot, which is what SQLite's insert reports when
     * no row was written.
     */
    @Override
    public Object insertRows(List<? extends TrainingPlanEntity> entities, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            @Override
            public Object call() {
                // The explicit begin and commit around the adapter make the batch all-or-nothing.
                // If any insert throws, endTransaction runs without setTransactionSuccessful and
                // all earlier rows roll back.
                __db.beginTransaction();
                List<Long> ids;
                try {
                    // insertAndReturnIdsList runs the same compiled statement once per entity, so
                    // the result list has exactly entities.size() elements.
                    ids = insertionAdapter.insertAndReturnIdsList(entities);
                    __db.setTransactionSuccessful();
                } finally {
                    // endTransaction sits in finally so the transaction is always closed, whether
                    // it commits or rolls back.
                    __db.endTransaction();
                }
                return ids;
            }
        }, continuation);
    }

    /**
     * Runs the inherited TrainingPlanDao.insertOrUpdate inside a Room suspending transaction. All
     * of its reads and writes then commit or roll back together.
     */
    @Override
    public Object insertOrUpdate(List<? extends TrainingPlanEntity> entities, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, new Function1() {
            @Override
            public Object invoke(Object o) {
                Continuation transactionContinuation = (Continuation) o;
                TrainingPlanDaoImpl dao = TrainingPlanDaoImpl.this;
                List list = entities;
                // super is called explicitly; calling this.insertOrUpdate would re-enter this
                // override and open another transaction.
                return TrainingPlanDaoImpl.super.insertOrUpdate(list, transactionContinuation);
            }
        }, continuation);
    }

    /**
     * Updates each entity by id inside one transaction. The affected-row count from handleMultiple
     * is discarded and Unit is returned, so entities that match no row pass without error.
     */
    @Override
    public Object updateRows(List<? extends TrainingPlanEntity> entities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            @Override
            public Object call() {
                __db.beginTransaction();
                try {
                    // A conflict in any entity throws here, and the transaction then ends without
                    // success, undoing the updates already applied in the batch.
                    updateAdapter.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes every plan whose id is not in ids, with one placeholder per element. Example: ids
     * [4, 7, 9] produce DELETE FROM training_plans WHERE id NOT IN (?,?,?) bound to 4, 7 and 9,
     * which leaves only those three rows. Under SQL NOT IN semantics, a null element bound as NULL
     * makes the condition never true, so no row is deleted.
     */
    @Override
    public Object deleteOutdatedIds(List<Integer> ids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable() {
            @Override
            public Object call() {
                StringBuilder builder = new StringBuilder("DELETE FROM training_plans WHERE id NOT IN (");
                // appendPlaceholders writes size comma-separated question marks, so the
                // placeholder count always equals the number of bound values.
                StringUtil.appendPlaceholders(builder, ids.size());
                String sql = builder.append(")").toString();
                // The statement is compiled and bound before the transaction opens; only its
                // execution runs inside the transaction.
                SupportSQLiteStatement statement = __db.compileStatement(sql);
                int argIndex = 1;
                for (Integer id : ids) {
                    if (id == null) {
                        statement.bindNull(argIndex);
                    } else {
                        // The Integer is unboxed and widened to long for bindLong. Ids keep their
                        // int value.
                        long value = id.intValue();
                        statement.bindLong(argIndex, value);
                    }
                    argIndex++;
                }
                // Wrapping the single delete in a transaction ties it to Room's write path, so
                // observers of training_plans are notified once it commits.
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Lists id and position of every plan that has at least one join row with is_completed = 0,
     * ordered by position. Plans with no join rows, or with only completed ones, are left out. The
     * read runs with inTransaction false.
     */
    @Override
    public Object getPlanSummaries(Continuation<? super List<TrainingPlanIdWithPositionProjection>> continuation) {
        // The correlated subquery counts unfinished join rows per plan. Example: a plan with join
        // rows whose is_completed values are 1, 0 and 0 counts 2, so it is kept.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT plans.id, plans.position\n                FROM training_plans as plans\n                WHERE (SELECT COUNT(pw.id) FROM training_plan_workout_join as pw WHERE pw.training_plan_id = plans.id AND pw.is_completed = 0) > 0\n                ORDER BY position",
                0);
        return CoroutinesRoom.execute(__db, false, new Callable() {
            @Override
            public Object call() {
                // The cursor is closed and the query released in finally, even if column lookup
                // throws.
                Cursor cursor = DBUtil.query(__db, query, false, null);
                ArrayList<TrainingPlanIdWithPositionProjection> result;
                try {
                    int _id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _id_0 = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    // getCount sizes the list to the row count up front, so adds never trigger a
                    // resize.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int planId = cursor.getInt(_id);
                        int position = cursor.getInt(_id_0);
                        result.add(new TrainingPlanIdWithPositionProjection(planId, position));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    /**
     * Returns every plan's id and updated_at with no ordering. A NULL updated_at comes back as
     * null from getString.
     */
    @Override
    public Object getPlans(Continuation<? super List<IdWithUpdatedAtProjection>> continuation) {
        // Zero bind arguments; the query object is created here and released after its single use
        // in call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, updated_at FROM training_plans", 0);
        return CoroutinesRoom.execute(__db, false, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                ArrayList<IdWithUpdatedAtProjection> result;
                try {
                    int _id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _id_0 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int planId = cursor.getInt(_id);
                        String updatedAt = cursor.getString(_id_0);
                        result.add(new IdWithUpdatedAtProjection(planId, updatedAt));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    /**
     * Returns the plan's position, or null when no plan has that id or when its position is NULL.
     */
    @Override
    public Object getPositionById(int planId, Continuation<? super Integer> continuation) {
        // planId is bound before the callable is scheduled, so the query carries its argument onto
        // the executor thread.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT position FROM training_plans WHERE training_plans.id = ? LIMIT 1", 1);
        query.bindLong(1, planId);
        return CoroutinesRoom.execute(__db, false, new Callable() {
            @Override
            public Object call() {
                Integer position = null;
                Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    // moveToFirst is false on an empty result, which short-circuits to the null
                    // default instead of reading column 0.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : position;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Blocking read of the plan whose id equals users.plan_id, together with its workout join
     * rows. Returns null when no user row points at an existing plan. It must not be called inside
     * a suspending transaction, and it opens its own transaction so the plan row and the later
     * join-table query read the same data.
     */
    @Override
    public TrainingPlanWithDataProjection getActivePlan() {
        // Implicit join that pairs each plan with each user and keeps pairs whose ids match; LIMIT
        // 1 then keeps the first match only.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT training_plans.*  FROM training_plans, users WHERE training_plans.id = users.plan_id LIMIT 1",
                0);
        // Throws if the current thread is already inside a suspending Room transaction, where a
        // blocking begin here could deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        TrainingPlanWithDataProjection result;
        try {
            Cursor cursor = DBUtil.query(__db, query, true, null);
            try {
                int _id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int _id_0 = CursorUtil.getColumnIndexOrThrow(cursor, "activity_type");
                int _id_1 = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                int _id_2 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                int _id_3 = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int _id_4 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int _id_5 = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                int _id_6 = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                int _id_7 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                int _id_8 = CursorUtil.getColumnIndexOrThrow(cursor, "workout_count");
                // Keyed by plan id. Each entry starts as an empty list that loadWorkouts fills in
                // place, so every id must be in the map before that call.
                LongSparseArray<ArrayList<TrainingPlanToWorkoutJoin>> _collectionWorkout = new LongSparseArray<>();

                long key;
                // First pass: this pass only registers each non-null plan id; no entity is built
                // yet.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(_id)) {
                        key = cursor.getLong(_id);
                        ArrayList<TrainingPlanToWorkoutJoin> _tmpWorkoutCollection = _collectionWorkout.get(key);
                        if (_tmpWorkoutCollection == null) {
                            _tmpWorkoutCollection = new ArrayList<>();
                            _collectionWorkout.put(key, _tmpWorkoutCollection);
                        }
                    }
                }

                // Returns the cursor to before its first row after the key pass, so the build step
                // starts from the beginning.
                cursor.moveToPosition(-1);
                // Runs the join-table query while the transaction is still open, which keeps it
                // consistent with the plan row just read.
                loadWorkouts(_collectionWorkout);
                if (cursor.moveToFirst()) {
                    TrainingPlanEntity _tmpTrainingPlanEntity;
                    // The entity is built if any column is non-null, and it is null only when all
                    // ten columns are NULL.
                    if (!cursor.isNull(_id) || !cursor.isNull(_id_0) || !cursor.isNull(_id_1) || !cursor.isNull(_id_2) || !cursor.isNull(_id_3) || !cursor.isNull(_id_4) || !cursor.isNull(_id_5) || !cursor.isNull(_id_6) || !cursor.isNull(_id_7) || !cursor.isNull(_id_8)) {
                        int first = cursor.getInt(_id);
                        String second = cursor.getString(_id_0);
                        String third = cursor.getString(_id_1);
                        int forth = cursor.getInt(_id_2);
                        String fifth = cursor.getString(_id_3);
                        String sixth = cursor.getString(_id_4);
                        int seventh = cursor.getInt(_id_5);
                        String eighth = cursor.getString(_id_6);
                        String ninth = cursor.getString(_id_7);
                        int tenth = cursor.getInt(_id_8);
                        _tmpTrainingPlanEntity = new TrainingPlanEntity(first, second, third, forth, fifth, sixth, seventh, eighth, ninth, tenth);
                    } else {
                        _tmpTrainingPlanEntity = null;
                    }

                    // The list for this row is looked up by the same id used in the key pass.
                    ArrayList<TrainingPlanToWorkoutJoin> _tmpWorkoutCollection;
                    if (!cursor.isNull(_id)) {
                        key = cursor.getLong(_id);
                        _tmpWorkoutCollection = _collectionWorkout.get(key);
                    } else {
                        _tmpWorkoutCollection = null;
                    }

                    // A plan id with no join rows still maps to the empty list created in the
                    // first pass. This fallback only covers a NULL id, so trainingPlanDataList is
                    // never null.
                    if (_tmpWorkoutCollection == null) {
                        _tmpWorkoutCollection = new ArrayList<>();
                    }

                    TrainingPlanWithDataProjection item = new TrainingPlanWithDataProjection();
                    item.trainingPlanEntity = _tmpTrainingPlanEntity;
                    item.trainingPlanDataList = _tmpWorkoutCollection;
                    result = item;
                } else {
                    result = null;
                }

                // Marked successful only after the result is fully built, so an exception while
                // mapping ends the transaction without commit.
                __db.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            __db.endTransaction();
        }
        return result;
    }

    /**
     * Returns every plan id in whatever order SQLite yields them; a NULL id appears as a null
     * element.
     */
    @Override
    public Object getAllIds(Continuation<? super List<Integer>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM training_plans", 0);
        return CoroutinesRoom.execute(__db, false, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                ArrayList<Integer> ids;
                try {
                    ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is the only selected column, so no name lookup is needed.
                        ids.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return ids;
            }
        }, continuation);
    }

    /**
     * Runs the inherited insertAndDeleteOutdated inside a Room suspending transaction, so its
     * steps commit or roll back as one unit.
     */
    @Override
    public Object insertAndDeleteOutdated(List<TrainingPlanEntity> plans, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(__db, new Function1() {
            @Override
            public Object invoke(Object o) {
                Continuation transactionContinuation = (Continuation) o;
                TrainingPlanDaoImpl dao = TrainingPlanDaoImpl.this;
                List list = plans;
                // Calls the superclass body directly to avoid recursing into this transactional
                // override.
                return TrainingPlanDaoImpl.super.insertAndDeleteOutdated(list, transactionContinuation);
            }
        }, continuation);
    }

    /**
     * Appends to the lists already stored in _map the training_plan_workout_join rows whose
     * training_plan_id is one of the map's keys. It changes those lists in place and returns
     * nothing, so callers read the results back from the same map. An empty map does nothing.
     */
    public final void loadWorkouts(LongSparseArray<ArrayList<TrainingPlanToWorkoutJoin>> _map) {
        // Skipping the empty case avoids building a query with an empty IN list.
        if (!_map.isEmpty()) {
            // Large key sets are loaded in chunks of 999 keys
            if (_map.size() > 999) {
                // The chunk holds the same list objects as _map, so rows appended while a chunk is
                // loaded land in the caller's lists.
                LongSparseArray<ArrayList<TrainingPlanToWorkoutJoin>> chunk = new LongSparseArray<>(999);
                int totalSize = _map.size();
                int chunksCount = 0;

                for (int i = 0; i < totalSize; ++i) {
                    // keyAt and valueAt walk _map by index, copying each key and its shared list
                    // into the current chunk.
                    chunk.put(_map.keyAt(i), _map.valueAt(i));
                    ++chunksCount;
                    // Example: 2,500 keys run the query three times, with 999, then 999, then the
                    // remaining 502 keys, which are handled after the loop.
                    if (chunksCount == 999) {
                        loadWorkouts(chunk);
                        // A fresh chunk per batch keeps each recursive call at 999 keys or fewer
                        // and never repeats a key.
                        chunk = new LongSparseArray<>(999);
                        chunksCount = 0;
                    }
                }

                // Loads the final partial batch. When the size is an exact multiple of 999, the
                // count is 0 and nothing is left to load.
                if (chunksCount > 0) {
                    this.loadWorkouts(chunk);
                }

            } else {
                // At most 999 keys reach this branch, so the IN list has one placeholder per key
                // and no more than 999 bound parameters.
                int size = _map.size();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SELECT `id`,`training_plan_id`,`position`,`workout_id`,`is_completed`,`complete_timestamp` FROM `training_plan_workout_join` WHERE `training_plan_id` IN (");
                StringUtil.appendPlaceholders(stringBuilder, size);
                stringBuilder.append(")");
                String statement = stringBuilder.toString();
                // size + 0: the query has only the key placeholders and no other arguments.
                RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(statement, size + 0);
                int argIndex = 1;

                int columnIndex = 0;

                // Binds each key in the map's index order, ascending since LongSparseArray keeps
                // its keys sorted, to placeholders 1 through size.
                for (columnIndex = 0; columnIndex < _map.size(); ++columnIndex) {
                    stmt.bindLong(argIndex, _map.keyAt(columnIndex));
                    ++argIndex;
                }

                // No transaction is opened here. Consistency with the plan rows comes from the
                // callers, all of which run this method inside their own transaction.
                Cursor cursor = DBUtil.query(__db, stmt, false, null);

                try {
                    // getColumnIndex returns -1 for a missing column. Without training_plan_id the
                    // rows cannot be matched to plans, so the method returns and leaves every list
                    // empty.
                    int _id = CursorUtil.getColumnIndex(cursor, "training_plan_id");
                    // The return inside try still runs the finally below, so the cursor is closed
                    // on this path too.
                    if (_id == -1) {
                        return;
                    }

                    // training_plan_id is looked up twice; _id is used for matching and _id_1 for
                    // the value stored in the join object.
                    int _id_0 = CursorUtil.getColumnIndex(cursor, "id");
                    int _id_1 = CursorUtil.getColumnIndex(cursor, "training_plan_id");
                    int _id_2 = CursorUtil.getColumnIndex(cursor, "position");
                    int _id_3 = CursorUtil.getColumnIndex(cursor, "workout_id");
                    int _id_4 = CursorUtil.getColumnIndex(cursor, "is_completed");
                    int _id_5 = CursorUtil.getColumnIndex(cursor, "complete_timestamp");

                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(_id)) {
                            long key = cursor.getLong(_id);
                            // Map lookup by plan id; the key was bound from this same map, so a
                            // non-null training_plan_id normally finds its list.
                            ArrayList<TrainingPlanToWorkoutJoin> workoutsCollection = _map.get(key);
                            // Rows for a plan id that is not in the map are skipped rather than
                            // added to a new list.
                            if (workoutsCollection != null) {
                                int _tmpColumnIndex = -1;
                                int first;
                                // A column index of -1 means the column is absent, and the field
                                // then defaults to 0, false or 0L. Example: if workout_id were
                                // absent, every join object would get workout_id 0.
                                if (_id_0 == _tmpColumnIndex) {
                                    first = 0;
                                } else {
                                    first = cursor.getInt(_id_0);
                                }

                                _tmpColumnIndex = -1;
                                int second;
                                if (_id_1 == _tmpColumnIndex) {
                                    second = 0;
                                } else {
                                    second = cursor.getInt(_id_1);
                                }

                                _tmpColumnIndex = -1;
                                int third;
                                if (_id_2 == _tmpColumnIndex) {
                                    third = 0;
                                } else {
                                    third = cursor.getInt(_id_2);
                                }

                                _tmpColumnIndex = -1;
                                int forth;
                                if (_id_3 == _tmpColumnIndex) {
                                    forth = 0;
                                } else {
                                    forth = cursor.getInt(_id_3);
                                }

                                _tmpColumnIndex = -1;
                                boolean fifth;
                                if (_id_4 == _tmpColumnIndex) {
                                    fifth = false;
                                } else {
                                    // is_completed is stored as an integer; any nonzero value
                                    // reads as true and 0 as false.
                                    fifth = cursor.getInt(_id_4) != 0;
                                }

                                _tmpColumnIndex = -1;
                                long sixth;
                                if (_id_5 == _tmpColumnIndex) {
                                    sixth = 0L;
                                } else {
                                    sixth = cursor.getLong(_id_5);
                                }

                                // Rows are appended in cursor order. The query has no ORDER BY, so
                                // the list is not sorted by the position column here.
                                workoutsCollection.add(new TrainingPlanToWorkoutJoin(first, second, third, forth, fifth, sixth));
                            }
                        }
                    }

                } finally {
                    // Closes the cursor even when mapping a row throws.
                    cursor.close();
                }

            }

        }
    }

    /**
     * Emits the active plan with its workouts as a Flow, rerunning the same read as getActivePlan
     * whenever a watched table changes. It emits null when no user row points at an existing plan.
     */
    @Override
    public Flow<TrainingPlanWithDataProjection> observeActivePlan() {
        String sql = "SELECT training_plans.*  FROM training_plans, users WHERE training_plans.id = users.plan_id LIMIT 1";
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, 0);
        final RoomSQLiteQuery query = stmt;
        // training_plan_workout_join is watched although the SQL does not name it, because the
        // workout lists come from it; without it, workout changes would not trigger a new
        // emission.
        String[] tableNames = {"training_plan_workout_join", "training_plans", "users"};
        // Room may run this callable many times, once per invalidation, each time on a fresh
        // cursor but the same query object.
        Callable callable = new Callable() {
            @Override
            public TrainingPlanWithDataProjection call() {
                // A transaction per run keeps the plan read and the loadWorkouts query on one
                // consistent snapshot.
                __db.beginTransaction();
                TrainingPlanWithDataProjection result;
                try {
                    Cursor cursor = DBUtil.query(__db, query, true, null);

                    try {
                        int _id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int _id_0 = CursorUtil.getColumnIndexOrThrow(cursor, "activity_type");
                        int _id_1 = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                        int _id_2 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                        int _id_3 = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int _id_4 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int _id_5 = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int _id_6 = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                        int _id_7 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                        int _id_8 = CursorUtil.getColumnIndexOrThrow(cursor, "workout_count");
                        LongSparseArray<ArrayList<TrainingPlanToWorkoutJoin>> _collectionWorkout = new LongSparseArray<>();

                        long key;
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(_id)) {
                                key = cursor.getLong(_id);
                                ArrayList<TrainingPlanToWorkoutJoin> _tmpWorkoutCollection = _collectionWorkout.get(key);
                                if (_tmpWorkoutCollection == null) {
                                    _tmpWorkoutCollection = new ArrayList<>();
                                    _collectionWorkout.put(key, _tmpWorkoutCollection);
                                }
                            }
                        }

                        // Rewinds after the key pass so the build step reads from the first row
                        // again.
                        cursor.moveToPosition(-1);
                        loadWorkouts(_collectionWorkout);
                        if (cursor.moveToFirst()) {
                            TrainingPlanEntity _tmpTrainingPlanEntity;
                            // The entity is null only if all ten columns are NULL; the workout
                            // list below is still non-null.
                            if (!cursor.isNull(_id) || !cursor.isNull(_id_0) || !cursor.isNull(_id_1) || !cursor.isNull(_id_2) || !cursor.isNull(_id_3) || !cursor.isNull(_id_4) || !cursor.isNull(_id_5) || !cursor.isNull(_id_6) || !cursor.isNull(_id_7) || !cursor.isNull(_id_8)) {
                                int first = cursor.getInt(_id);
                                String second = cursor.getString(_id_0);
                                String third = cursor.getString(_id_1);
                                int forth = cursor.getInt(_id_2);
                                String fifth = cursor.getString(_id_3);
                                String sixth = cursor.getString(_id_4);
                                int seventh = cursor.getInt(_id_5);
                                String eighth = cursor.getString(_id_6);
                                String ninth = cursor.getString(_id_7);
                                int tenth = cursor.getInt(_id_8);
                                _tmpTrainingPlanEntity = new TrainingPlanEntity(first, second, third, forth, fifth, sixth, seventh, eighth, ninth, tenth);
                            } else {
                                _tmpTrainingPlanEntity = null;
                            }

                            ArrayList<TrainingPlanToWorkoutJoin> _tmpWorkoutCollection;
                            if (!cursor.isNull(_id)) {
                                key = cursor.getLong(_id);
                                _tmpWorkoutCollection = _collectionWorkout.get(key);
                            } else {
                                _tmpWorkoutCollection = null;
                            }

                            if (_tmpWorkoutCollection == null) {
                                _tmpWorkoutCollection = new ArrayList<>();
                            }

                            TrainingPlanWithDataProjection item = new TrainingPlanWithDataProjection();
                            item.trainingPlanEntity = _tmpTrainingPlanEntity;
                            item.trainingPlanDataList = _tmpWorkoutCollection;
                            result = item;
                        } else {
                            result = null;
                        }

                        // Set only after the projection is built, so a mapping error ends this
                        // run's transaction without commit.
                        __db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
                return result;
            }

            // The query is shared by every rerun, so it is released only when the callable itself
            // is finalized, not after each call.
            @Override
            public void finalize() {
                query.release();
            }
        };
        // The second argument true runs each query inside a transaction, and tableNames decides
        // which writes cause the Flow to re-query.
        return CoroutinesRoom.createFlow(__db, true, tableNames, callable);
    }

    /**
     * Returns a LiveData of every plan with its workouts, ordered by position. It re-queries when
     * training_plans or training_plan_workout_join changes and yields an empty list when there are
     * no plans.
     */
    @Override
    public LiveData<List<TrainingPlanWithDataProjection>> observeAllPlans() {
        String sql = "SELECT * FROM training_plans ORDER BY position";
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, 0);
        final RoomSQLiteQuery query = stmt;
        // The true flag runs the callable in a transaction; the join table is listed so that
        // workout updates also refresh the LiveData.
        return __db.getInvalidationTracker().createLiveData(new String[]{"training_plan_workout_join", "training_plans"}, true, new Callable() {
            @Override
            public List<TrainingPlanWithDataProjection> call() {
                __db.beginTransaction();
                ArrayList<TrainingPlanWithDataProjection> _result_0;
                try {
                    Cursor _result = DBUtil.query(__db, query, true, null);

                    try {
                        int _id = CursorUtil.getColumnIndexOrThrow(_result, "id");
                        int _id_0 = CursorUtil.getColumnIndexOrThrow(_result, "activity_type");
                        int _id_1 = CursorUtil.getColumnIndexOrThrow(_result, "category");
                        int _id_2 = CursorUtil.getColumnIndexOrThrow(_result, "category_id");
                        int _id_3 = CursorUtil.getColumnIndexOrThrow(_result, "created_at");
                        int _id_4 = CursorUtil.getColumnIndexOrThrow(_result, "name");
                        int _id_5 = CursorUtil.getColumnIndexOrThrow(_result, "position");
                        int _id_6 = CursorUtil.getColumnIndexOrThrow(_result, "preview");
                        int _id_7 = CursorUtil.getColumnIndexOrThrow(_result, "updated_at");
                        int _id_8 = CursorUtil.getColumnIndexOrThrow(_result, "workout_count");
                        LongSparseArray<ArrayList<TrainingPlanToWorkoutJoin>> _collectionWorkout = new LongSparseArray<>();

                        long key;
                        while (_result.moveToNext()) {
                            if (!_result.isNull(_id)) {
                                key = _result.getLong(_id);
                                ArrayList<TrainingPlanToWorkoutJoin> _tmpWorkoutCollection = _collectionWorkout.get(key);
                                if (_tmpWorkoutCollection == null) {
                                    _tmpWorkoutCollection = new ArrayList<>();
                                    _collectionWorkout.put(key, _tmpWorkoutCollection);
                                }
                            }
                        }

                        _result.moveToPosition(-1);
                        loadWorkouts(_collectionWorkout);
                        // Sized to the row count, giving one projection per plan row.
                        _result_0 = new ArrayList<>(_result.getCount());

                        // Second pass over every row after the rewind, preserving the ORDER BY
                        // position order of the query.
                        while (_result.moveToNext()) {
                            TrainingPlanEntity _tmpTrainingPlanEntity;
                            // The entity is null only for a row whose ten columns are all NULL;
                            // such a row still produces an item with an empty workout list.
                            if (!_result.isNull(_id) || !_result.isNull(_id_0) || !_result.isNull(_id_1) || !_result.isNull(_id_2) || !_result.isNull(_id_3) || !_result.isNull(_id_4) || !_result.isNull(_id_5) || !_result.isNull(_id_6) || !_result.isNull(_id_7) || !_result.isNull(_id_8)) {
                                int first = _result.getInt(_id);
                                String second = _result.getString(_id_0);
                                String third = _result.getString(_id_1);
                                int forth = _result.getInt(_id_2);
                                String fifth = _result.getString(_id_3);
                                String sixth = _result.getString(_id_4);
                                int seventh = _result.getInt(_id_5);
                                String eighth = _result.getString(_id_6);
                                String ninth = _result.getString(_id_7);
                                int tenth = _result.getInt(_id_8);
                                _tmpTrainingPlanEntity = new TrainingPlanEntity(first, second, third, forth, fifth, sixth, seventh, eighth, ninth, tenth);
                            } else {
                                _tmpTrainingPlanEntity = null;
                            }

                            ArrayList<TrainingPlanToWorkoutJoin> _tmpWorkoutCollection;
                            if (!_result.isNull(_id)) {
                                key = _result.getLong(_id);
                                _tmpWorkoutCollection = _collectionWorkout.get(key);
                            } else {
                                _tmpWorkoutCollection = null;
                            }

                            if (_tmpWorkoutCollection == null) {
                                _tmpWorkoutCollection = new ArrayList<>();
                            }

                            TrainingPlanWithDataProjection _item = new TrainingPlanWithDataProjection();
                            _item.trainingPlanEntity = _tmpTrainingPlanEntity;
                            _item.trainingPlanDataList = _tmpWorkoutCollection;
                            _result_0.add(_item);
                        }

                        // Commits only after every row has been mapped, so a failure partway ends
                        // the transaction without success.
                        __db.setTransactionSuccessful();
                    } finally {
                        _result.close();
                    }
                } finally {
                    __db.endTransaction();
                }
                return _result_0;
            }

            // Releases the shared query once the LiveData's callable is finalized, since each
            // refresh reuses it.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
