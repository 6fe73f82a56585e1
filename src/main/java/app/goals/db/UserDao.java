/*
 * Implements PlanDao on Room by mapping UserEntity objects to and from rows of the users table.
 * Writes go through an INSERT OR IGNORE adapter and an UPDATE OR ABORT adapter keyed by id. Both
 * adapters bind the same 23 columns in the same order, and both turn list fields into text through
 * the shared converters object. Suspending methods pass a Callable to CoroutinesRoom.execute or
 * RoomDatabaseKt.withTransaction and return either the result or Kotlin's suspension marker.
 * Observe methods return LiveData that reruns its query whenever Room's invalidation tracker
 * reports a change to users. Every read query takes one row with LIMIT 1, and setCurrent narrows
 * the table to rows of a single id before writing.
 */
package app.goals.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text2.ListText;
import app.data.entity.UserEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * All statements and adapters are built once in the constructor and reused on every call, so an
 * instance must live as long as the database it wraps.
 */
public final class UserDao extends PlanDao {
    /**
     * The database that every query, transaction and LiveData in this class runs against.
     */
    public final RoomDatabase database;
    /**
     * Writes whole entities and is used by both insertRow and insertRows.
     */
    public final EntityInsertionAdapter<UserEntity> insertionAdapter;
    /**
     * Shared prepared statement for clearOthers. Each use must acquire it and later release it so
     * the next caller can reuse the compiled statement.
     */
    public final SharedSQLiteStatement deleteExceptAdapter;
    /**
     * Writes whole entities matched by primary key and is used by updateRow and updateRows.
     */
    public final EntityDeletionOrUpdateAdapter<UserEntity> updateAdapter;
    /**
     * Converts the userGoals and problemZones lists to a single string for storage and back when
     * reading. The write path and the read path must use the same object so that the two
     * directions stay in step.
     */
    public final ListText converters = new ListText();

    /**
     * Only builds the adapters and statements; no SQL runs here, because each createQuery is
     * compiled lazily by Room when it is first used.
     */
    public UserDao(RoomDatabase __db) {
        this.database = __db;
        // With OR IGNORE, a row that would break a constraint, such as an id that already exists,
        // is skipped instead of raising an error. Room then reports -1 as the new row id for that
        // entity.
        this.insertionAdapter = new EntityInsertionAdapter<UserEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // The column order here fixes the placeholder numbers 1 to 23 used in bind below.
                // Adding or moving a column means changing both places, and the read-side
                // constructor call too.
                return "INSERT OR IGNORE INTO `users` (`id`,`birthday`,`name`,`steps_goal`,`units`,`gender`,`weight`,`target_weight`,`height`,`fitness_level`,`calories_goal`,`distance_goal`,`time_goal`,`plan_id`,`goal`,`user_goals`,`problem_zones`,`is_paid`,`validation_status`,`email`,`has_password`,`platform`,`prefer_activity_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // SQLite parameters are numbered from 1, and id is a primitive, so it is bound
                // without a null check.
                stmt.bindLong(1, value.id);
                // Each nullable wrapper field becomes SQL NULL when unset. The same field is read
                // back with isNull, so a null survives a round trip instead of turning into 0.
                if (value.birthday == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.birthday.longValue());
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.stepsGoal == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.stepsGoal.intValue());
                }
                if (value.units == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.units);
                }
                if (value.gender == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.gender);
                }
                if (value.weight == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.weight.doubleValue());
                }
                if (value.targetWeight == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.targetWeight.doubleValue());
                }
                if (value.height == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.height.doubleValue());
                }
                if (value.fitnessLevel == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.fitnessLevel);
                }
                // The three goal fields are primitives and are bound directly. The read side uses
                // getInt without a null check, so these columns hold numbers in rows written here.
                stmt.bindLong(11, value.caloriesGoal);
                stmt.bindLong(12, value.distanceGoal);
                stmt.bindLong(13, value.timeGoal);
                if (value.planId == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.planId.intValue());
                }
                if (value.goal == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.goal);
                }
                // The list is flattened to one string by the converters object. If that yields
                // null, the column is stored as NULL; otherwise the text is stored as is.
                String _tmp = UserDao.this.converters.joinByComma(value.userGoals);
                if (_tmp == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp);
                }
                String _tmp_1 = UserDao.this.converters.joinByComma(value.problemZones);
                if (_tmp_1 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_1);
                }
                // Booleans are stored as 1 or 0. Reads treat any nonzero value as true.
                stmt.bindLong(18, value.isPaid ? 1L : 0L);
                if (value.validationStatus == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.validationStatus);
                }
                if (value.email == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.email);
                }
                // Same 1 or 0 encoding as is_paid above.
                stmt.bindLong(21, value.hasPassword ? 1L : 0L);
                if (value.platform == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.platform.intValue());
                }
                if (value.preferActivityType == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.preferActivityType);
                }
            }
        };
        // OR ABORT makes a constraint violation throw and undo only this statement. Inside the
        // enclosing transaction, the exception also skips setTransactionSuccessful, so the whole
        // batch rolls back.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // The 24th placeholder, in the WHERE clause, picks the row to change. The first
                // placeholder writes id back as the same value.
                return "UPDATE OR ABORT `users` SET `id` = ?,`birthday` = ?,`name` = ?,`steps_goal` = ?,`units` = ?,`gender` = ?,`weight` = ?,`target_weight` = ?,`height` = ?,`fitness_level` = ?,`calories_goal` = ?,`distance_goal` = ?,`time_goal` = ?,`plan_id` = ?,`goal` = ?,`user_goals` = ?,`problem_zones` = ?,`is_paid` = ?,`validation_status` = ?,`email` = ?,`has_password` = ?,`platform` = ?,`prefer_activity_type` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // Placeholders 1 to 23 are bound exactly as in the insert adapter, so both
                // adapters encode every field the same way.
                stmt.bindLong(1, value.id);
                if (value.birthday == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.birthday.longValue());
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.stepsGoal == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.stepsGoal.intValue());
                }
                if (value.units == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.units);
                }
                if (value.gender == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.gender);
                }
                if (value.weight == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.weight.doubleValue());
                }
                if (value.targetWeight == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.targetWeight.doubleValue());
                }
                if (value.height == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.height.doubleValue());
                }
                if (value.fitnessLevel == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.fitnessLevel);
                }
                stmt.bindLong(11, value.caloriesGoal);
                stmt.bindLong(12, value.distanceGoal);
                stmt.bindLong(13, value.timeGoal);
                if (value.planId == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.planId.intValue());
                }
                if (value.goal == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.goal);
                }
                String _tmp = UserDao.this.converters.joinByComma(value.userGoals);
                if (_tmp == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp);
                }
                String _tmp_1 = UserDao.this.converters.joinByComma(value.problemZones);
                if (_tmp_1 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_1);
                }
                stmt.bindLong(18, value.isPaid ? 1L : 0L);
                if (value.validationStatus == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.validationStatus);
                }
                if (value.email == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.email);
                }
                stmt.bindLong(21, value.hasPassword ? 1L : 0L);
                if (value.platform == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.platform.intValue());
                }
                if (value.preferActivityType == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.preferActivityType);
                }
                // The WHERE id uses the entity's own id. For an entity with id 7 the statement
                // becomes SET id = 7 ... WHERE id = 7. An entity whose id has no row changes
                // nothing, and Room counts that as 0 rows.
                stmt.bindLong(24, value.id);
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM users";
            }
        };
        // Keeps only rows whose id equals the bound value. For example, binding 5 to a table
        // holding ids 3, 5 and 9 deletes the rows with ids 3 and 9.
        this.deleteExceptAdapter = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM users WHERE id != ?";
            }
        };
    }

    /**
     * Returns the new row id, or -1 if OR IGNORE skipped the row because of a conflict.
     */
    @Override // app.goals.db.PlanDao
    public Object insertRow(final UserEntity entity, Continuation<? super Long> continuation) {
        // The second argument is true because this is a write, so Room runs the Callable in its
        // transaction context and resumes the continuation with the Long.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                // Explicit begin and end calls wrap the insert so that it commits as one unit. If
                // the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back.
                UserDao.this.database.beginTransaction();
                try {
                    long _result = UserDao.this.insertionAdapter.insertAndReturnId(entity);
                    UserDao.this.database.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    // This runs in finally, so the transaction is closed even when the insert
                    // throws. The exception then reaches the caller's coroutine.
                    UserDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs the inherited insertOrUpdate from PlanDao inside a Room suspending transaction, so the
     * steps it performs commit together or not at all.
     */
    @Override // app.goals.db.PlanDao
    public Object insertOrUpdate(final UserEntity entity, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Continuation<? super Unit> continuation2) {
                // Calls the superclass body directly. Calling this.insertOrUpdate here would
                // re-enter this override and wrap the work in a transaction again without end.
                return UserDao.super.insertOrUpdate(entity, continuation2);
            }
        }, continuation);
    }

    /**
     * Inserts the entities in list order within one transaction. The returned ids follow the same
     * order, with -1 for each entity skipped by OR IGNORE.
     */
    @Override // app.goals.db.PlanDao
    public Object insertRows(final List<? extends UserEntity> entities, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                UserDao.this.database.beginTransaction();
                try {
                    // If one insert throws, none of the list is committed, because
                    // setTransactionSuccessful is not reached.
                    List<Long> _result = UserDao.this.insertionAdapter.insertAndReturnIdsList(entities);
                    UserDao.this.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    UserDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Resumes with the number of rows changed: 1 when a row with the entity's id exists, 0 when
     * none does.
     */
    @Override // app.goals.db.PlanDao
    public Object updateRow(final UserEntity entity, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // The running total starts at 0 so that the count below is the sum of rows changed
                // by this call.
                int _total = 0;
                UserDao.this.database.beginTransaction();
                try {
                    // handle runs the UPDATE for this one entity and returns how many rows it
                    // changed.
                    _total = 0 + UserDao.this.updateAdapter.handle(entity);
                    UserDao.this.database.setTransactionSuccessful();
                    return Integer.valueOf(_total);
                } finally {
                    UserDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Updates each entity by id within one transaction and returns Unit, so callers get no count
     * of how many rows matched.
     */
    @Override // app.goals.db.PlanDao
    public Object updateRows(final List<? extends UserEntity> entities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                UserDao.this.database.beginTransaction();
                try {
                    // The entities are processed in list order. A throw partway through leaves the
                    // transaction unmarked, so earlier updates in the list are rolled back too.
                    UserDao.this.updateAdapter.handleMultiple(entities);
                    UserDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Blocking and not suspending, so it must run off the main thread. setCurrent calls it from
     * inside its suspending transaction, where it joins that transaction.
     */
    @Override // app.goals.db.PlanDao
    public void clearOthers(int currentId) {
        // Room's check that this blocking call is not made from a coroutine context inherited from
        // a suspending transaction while off that transaction's thread. In that case it throws
        // instead of running outside the transaction.
        this.database.assertNotSuspendingTransaction();
        // Takes the shared compiled statement. The finally block below must hand it back even on
        // failure, or later calls cannot reuse it.
        SupportSQLiteStatement _stmt = this.deleteExceptAdapter.acquire();
        // Binding happens before the transaction starts. The value stays bound when
        // executeUpdateDelete runs.
        _stmt.bindLong(1, currentId);
        // When called inside setCurrent's transaction, this begin nests in the outer one. The
        // delete then becomes permanent only when the outer transaction commits.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is released only after the transaction ends, so it is never reused
            // while its delete is still uncommitted.
            this.deleteExceptAdapter.release(_stmt);
        }
    }

    /**
     * Resumes with the plan_id of the first users row. The result is null both when the table is
     * empty and when that column is NULL.
     */
    @Override // app.goals.db.PlanDao
    public Object getPlanCount(Continuation<? super Integer> continuation) {
        // With no ORDER BY, if several rows exist, the row read is whichever SQLite returns first.
        final String _sql = "SELECT plan_id FROM users LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // False marks this as a read, so no transaction is opened around the query.
        return CoroutinesRoom.execute(this.database, false, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // The query is not cancellable, because null is passed as the cancellation signal.
                Cursor _cursor = DBUtil.query(UserDao.this.database, _statement, false, null);
                try {
                    Integer _result = null;
                    // moveToFirst is false on an empty result, which leaves the result at null.
                    if (_cursor.moveToFirst()) {
                        // isNull is checked before getInt, because getInt would report a NULL
                        // column as 0.
                        Integer _tmp = (_cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0)));
                        if (_tmp != null) {
                            _result = _tmp;
                        }
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released on every path. The query
                    // object comes from a shared pool and must not be used after release.
                    _cursor.close();
                    // This is safe to release here, because a one-shot read runs the Callable only
                    // once.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Resumes with the whole first users row as a UserEntity, or null when the table is empty.
     */
    @Override // app.goals.db.PlanDao
    public Object getCurrentPlan(Continuation<? super UserEntity> continuation) {
        // SELECT * returns every column. The indexes are therefore looked up by name below, so
        // column order in the table does not matter.
        final String _sql = "SELECT * FROM users LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This is a read, so no transaction is opened.
        return CoroutinesRoom.execute(this.database, false, new Callable<UserEntity>() {
            @Override // java.util.concurrent.Callable
            public UserEntity call() throws Exception {
                UserEntity _result;
                Cursor _cursor = DBUtil.query(UserDao.this.database, _statement, false, null);
                try {
                    // Each lookup throws if the named column is missing, so a table schema lacking
                    // any of these 23 columns fails here instead of reading the wrong column.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStepsGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "steps_goal");
                    int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
                    int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    int _cursorIndexOfTargetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "target_weight");
                    int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    int _cursorIndexOfFitnessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fitness_level");
                    int _cursorIndexOfCaloriesGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "calories_goal");
                    int _cursorIndexOfDistanceGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_goal");
                    int _cursorIndexOfTimeGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "time_goal");
                    int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
                    int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
                    int _cursorIndexOfUserGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "user_goals");
                    int _cursorIndexOfProblemZones = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_zones");
                    int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
                    int _cursorIndexOfValidationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_status");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "has_password");
                    int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    int _cursorIndexOfPreferActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "prefer_activity_type");
                    // Only the first row is read. Any other rows are ignored.
                    if (_cursor.moveToFirst()) {
                        // id and the other primitive columns are read without an isNull check, so
                        // a NULL in them would come back as 0.
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        // Nullable number fields check isNull first, so a NULL column gives a null
                        // field rather than 0.
                        Long _tmpBirthday = _cursor.isNull(_cursorIndexOfBirthday) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBirthday));
                        // For a NULL column, getString returns null, so string fields need no
                        // separate check.
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        Integer _tmpStepsGoal = _cursor.isNull(_cursorIndexOfStepsGoal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStepsGoal));
                        String _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
                        String _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        Double _tmpWeight = _cursor.isNull(_cursorIndexOfWeight) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfWeight));
                        Double _tmpTargetWeight = _cursor.isNull(_cursorIndexOfTargetWeight) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfTargetWeight));
                        Double _tmpHeight = _cursor.isNull(_cursorIndexOfHeight) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfHeight));
                        String _tmpFitnessLevel = _cursor.getString(_cursorIndexOfFitnessLevel);
                        int _tmpCaloriesGoal = _cursor.getInt(_cursorIndexOfCaloriesGoal);
                        int _tmpDistanceGoal = _cursor.getInt(_cursorIndexOfDistanceGoal);
                        int _tmpTimeGoal = _cursor.getInt(_cursorIndexOfTimeGoal);
                        Integer _tmpPlanId;
                        if (_cursor.isNull(_cursorIndexOfPlanId)) {
                            _tmpPlanId = null;
                        } else {
                            _tmpPlanId = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlanId));
                        }
                        String _tmpGoal = _cursor.getString(_cursorIndexOfGoal);
                        // The stored text, or null, is passed to splitByComma, which rebuilds the
                        // list that joinByComma flattened on write.
                        String _tmpString = _cursor.getString(_cursorIndexOfUserGoals);
                        List<String> _tmpUserGoals = UserDao.this.converters.splitByComma(_tmpString);
                        String _tmpString2 = _cursor.getString(_cursorIndexOfProblemZones);
                        List<String> _tmpProblemZones = UserDao.this.converters.splitByComma(_tmpString2);
                        // Any nonzero value reads as true, matching the 1 or 0 written by the
                        // adapters.
                        boolean _tmpIsPaid = _cursor.getInt(_cursorIndexOfIsPaid) != 0;
                        String _tmpValidationStatus = _cursor.getString(_cursorIndexOfValidationStatus);
                        String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        boolean _tmpHasPassword = _cursor.getInt(_cursorIndexOfHasPassword) != 0;
                        Integer _tmpPlatform = _cursor.isNull(_cursorIndexOfPlatform) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPlatform));
                        String _tmpPreferActivityType = _cursor.getString(_cursorIndexOfPreferActivityType);
                        // The argument order must match both UserEntity's constructor and the
                        // field order bound on write. Reordering either side silently swaps values
                        // of the same type.
                        _result = new UserEntity(_tmpId, _tmpBirthday, _tmpName, _tmpStepsGoal, _tmpUnits, _tmpGender, _tmpWeight, _tmpTargetWeight, _tmpHeight, _tmpFitnessLevel, _tmpCaloriesGoal, _tmpDistanceGoal, _tmpTimeGoal, _tmpPlanId, _tmpGoal, _tmpUserGoals, _tmpProblemZones, _tmpIsPaid, _tmpValidationStatus, _tmpEmail, _tmpHasPassword, _tmpPlatform, _tmpPreferActivityType);
                    } else {
                        // An empty users table gives a null UserEntity rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both the cursor and the pooled query are freed after this single read.
                    _cursor.close();
                    // The pooled query is returned here because this Callable runs only once.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * The LiveData re-queries each time Room reports a change to the users table. It emits the
     * first row as a UserEntity, or null when the table is empty.
     */
    @Override // app.goals.db.PlanDao
    public LiveData<UserEntity> observeCurrentPlan() {
        // Same query as getCurrentPlan, so both methods see the same row for the same table
        // contents.
        final String _sql = "SELECT * FROM users LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room watches the single table listed here. False means each rerun is not wrapped in a
        // transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<UserEntity>() {
            @Override // java.util.concurrent.Callable
            public UserEntity call() throws Exception {
                UserEntity _result;
                // This Callable can run many times, once per invalidation, so it reuses the same
                // acquired query on every run.
                Cursor _cursor = DBUtil.query(UserDao.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStepsGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "steps_goal");
                    int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
                    int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    int _cursorIndexOfTargetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "target_weight");
                    int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    int _cursorIndexOfFitnessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fitness_level");
                    int _cursorIndexOfCaloriesGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "calories_goal");
                    int _cursorIndexOfDistanceGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_goal");
                    int _cursorIndexOfTimeGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "time_goal");
                    int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
                    int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
                    int _cursorIndexOfUserGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "user_goals");
                    int _cursorIndexOfProblemZones = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_zones");
                    int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
                    int _cursorIndexOfValidationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "validation_status");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "has_password");
                    int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    int _cursorIndexOfPreferActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "prefer_activity_type");
                    // Column reading below mirrors getCurrentPlan field for field. A change to the
                    // entity must be made in both places.
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        Long _tmpBirthday = _cursor.isNull(_cursorIndexOfBirthday) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBirthday));
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        Integer _tmpStepsGoal = _cursor.isNull(_cursorIndexOfStepsGoal) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStepsGoal));
                        String _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
                        String _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        Double _tmpWeight = _cursor.isNull(_cursorIndexOfWeight) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfWeight));
                        Double _tmpTargetWeight = _cursor.isNull(_cursorIndexOfTargetWeight) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfTargetWeight));
                        Double _tmpHeight = _cursor.isNull(_cursorIndexOfHeight) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfHeight));
                        String _tmpFitnessLevel = _cursor.getString(_cursorIndexOfFitnessLevel);
                        int _tmpCaloriesGoal = _cursor.getInt(_cursorIndexOfCaloriesGoal);
                        int _tmpDistanceGoal = _cursor.getInt(_cursorIndexOfDistanceGoal);
                        int _tmpTimeGoal = _cursor.getInt(_cursorIndexOfTimeGoal);
                        Integer _tmpPlanId;
                        if (_cursor.isNull(_cursorIndexOfPlanId)) {
                            _tmpPlanId = null;
                        } else {
                            _tmpPlanId = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlanId));
                        }
                        String _tmpGoal = _cursor.getString(_cursorIndexOfGoal);
                        String _tmpString = _cursor.getString(_cursorIndexOfUserGoals);
                        List<String> _tmpUserGoals = UserDao.this.converters.splitByComma(_tmpString);
                        String _tmpString2 = _cursor.getString(_cursorIndexOfProblemZones);
                        List<String> _tmpProblemZones = UserDao.this.converters.splitByComma(_tmpString2);
                        boolean _tmpIsPaid = _cursor.getInt(_cursorIndexOfIsPaid) != 0;
                        String _tmpValidationStatus = _cursor.getString(_cursorIndexOfValidationStatus);
                        String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        boolean _tmpHasPassword = _cursor.getInt(_cursorIndexOfHasPassword) != 0;
                        Integer _tmpPlatform = _cursor.isNull(_cursorIndexOfPlatform) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPlatform));
                        String _tmpPreferActivityType = _cursor.getString(_cursorIndexOfPreferActivityType);
                        _result = new UserEntity(_tmpId, _tmpBirthday, _tmpName, _tmpStepsGoal, _tmpUnits, _tmpGender, _tmpWeight, _tmpTargetWeight, _tmpHeight, _tmpFitnessLevel, _tmpCaloriesGoal, _tmpDistanceGoal, _tmpTimeGoal, _tmpPlanId, _tmpGoal, _tmpUserGoals, _tmpProblemZones, _tmpIsPaid, _tmpValidationStatus, _tmpEmail, _tmpHasPassword, _tmpPlatform, _tmpPreferActivityType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. Releasing the query here would break the
                    // next rerun.
                    _cursor.close();
                }
            }

            // The pooled query is returned only when this Callable is garbage-collected. By then
            // the LiveData no longer needs to re-run it.
            @Override
            public void finalize() {
                // Runs at most once per Callable, when it is collected, so the query is released
                // once.
                _statement.release();
            }
        });
    }

    /**
     * Resumes with the steps_goal value of the first users row, or null when the table is empty or
     * the column is NULL.
     */
    @Override // app.goals.db.PlanDao
    public Object getCurrentPlanId(Continuation<? super Integer> continuation) {
        // Reads steps_goal, not id or plan_id. Callers receive that column's value.
        final String _sql = "SELECT steps_goal FROM users LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(this.database, false, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(UserDao.this.database, _statement, false, null);
                try {
                    Integer _result = null;
                    if (_cursor.moveToFirst()) {
                        // The isNull check keeps a NULL steps_goal from reading as 0.
                        Integer _tmp = (_cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0)));
                        if (_tmp != null) {
                            _result = _tmp;
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Resumes with the id of the first users row, or null when the table is empty.
     */
    @Override // app.goals.db.PlanDao
    public Object getUserId(Continuation<? super Integer> continuation) {
        // Selects only the id column, so index 0 below refers to id.
        final String _sql = "SELECT id FROM users LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(this.database, false, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(UserDao.this.database, _statement, false, null);
                try {
                    Integer _result = null;
                    if (_cursor.moveToFirst()) {
                        // The result stays null when there is no row. A NULL id also gives null
                        // rather than 0.
                        _result = (_cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Resumes with the units text of the first users row. It is null when there is no row or when
     * units is NULL.
     */
    @Override // app.goals.db.PlanDao
    public Object getCurrentPlanName(Continuation<? super String> continuation) {
        // Reads the units column, so callers receive the units value.
        final String _sql = "SELECT units FROM users LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(this.database, false, new Callable<String>() {
            @Override // java.util.concurrent.Callable
            public String call() throws Exception {
                Cursor _cursor = DBUtil.query(UserDao.this.database, _statement, false, null);
                try {
                    String _result = null;
                    if (_cursor.moveToFirst()) {
                        // getString returns null for a NULL column, so the result stays null in
                        // that case.
                        String _tmp = _cursor.getString(0);
                        if (_tmp != null) {
                            _result = _tmp;
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * LiveData of the first row's units value, re-queried on each change to users. It emits null
     * when the table is empty.
     */
    @Override // app.goals.db.PlanDao
    public LiveData<String> observeCurrentPlanName() {
        // Same single-column query as getCurrentPlanName, so both return the same value for the
        // same table.
        final String _sql = "SELECT units FROM users LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<String>() {
            @Override // java.util.concurrent.Callable
            public String call() throws Exception {
                String _result;
                Cursor _cursor = DBUtil.query(UserDao.this.database, _statement, false, null);
                try {
                    // An empty table yields null. For a NULL column, getString also returns null.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getString(0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query only when the Callable is collected, since every rerun
            // reuses it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /** Deletes every other user and stores the given one, in a single transaction. */
    @Override // app.goals.db.PlanDao
    public Object setCurrent(final UserEntity entity, Continuation<? super Unit> continuation) {
        // All the work below shares one suspending Room transaction. A failure in either step
        // rolls back the delete as well as the write.
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Continuation<? super Unit> continuation2) {
                // The delete runs first, so rows whose id differs from the entity's are gone
                // before the entity is written. For an entity with id 4 and a table holding ids 2
                // and 4, the row with id 2 is removed and the row with id 4 stays for
                // insertOrUpdate.
                UserDao.this.clearOthers(entity.id);
                // Goes through this class's override, which opens its own withTransaction. That
                // nests inside the outer transaction here.
                Object _result = UserDao.this.insertOrUpdate(entity, continuation2);
                // If insertOrUpdate finished without suspending, Unit is returned at once. If it
                // suspended, the marker is passed up, and the continuation resumes once the write
                // completes.
                return _result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : _result;
            }
        }, continuation);
    }

    /**
     * Resumes with is_paid of the first users row as a Boolean. The result is null when the table
     * is empty or the column is NULL, true for any nonzero value, and false for 0.
     */
    @Override // app.goals.db.PlanDao
    public Object hasCurrentPlan(Continuation<? super Boolean> continuation) {
        // Reads is_paid, so the Boolean reflects that column and not whether a row exists.
        final String _sql = "SELECT is_paid FROM users LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(this.database, false, new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public Boolean call() throws Exception {
                Cursor _cursor = DBUtil.query(UserDao.this.database, _statement, false, null);
                try {
                    Boolean _result = null;
                    if (_cursor.moveToFirst()) {
                        // A NULL column becomes a null Integer first, so the three states null,
                        // true and false stay distinct.
                        Integer _tmp = (_cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0)));
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            // For example, a stored 1 gives true and a stored 0 gives false.
                            _result = Boolean.valueOf(_tmp.intValue() != 0);
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * LiveData of the first row's is_paid as a Boolean, re-queried on each change to users. It
     * emits null when there is no row or the column is NULL.
     */
    @Override // app.goals.db.PlanDao
    public LiveData<Boolean> observeHasCurrentPlan() {
        final String _sql = "SELECT is_paid FROM users LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only the users table. Writes to other tables do not trigger a rerun.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public Boolean call() throws Exception {
                Boolean _result;
                Cursor _cursor = DBUtil.query(UserDao.this.database, _statement, false, null);
                try {
                    if (_cursor.moveToFirst()) {
                        // Same mapping as hasCurrentPlan: NULL becomes null, nonzero becomes true
                        // and 0 becomes false.
                        Integer _tmp = (_cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0)));
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = Boolean.valueOf(_tmp.intValue() != 0);
                        }
                    } else {
                        // An empty table emits null, the same as a NULL column.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Frees the pooled query once the Callable is collected, since each invalidation
            // reruns it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
