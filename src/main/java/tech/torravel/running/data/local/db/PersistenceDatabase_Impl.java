/*
 * Implements the abstract database on Room's open-helper machinery for six tables: users, daily
 * goals, training plans, workouts, workout blocks and a plan-to-workout join table.
 * createOpenHelper wraps a delegate that creates, drops, validates and opens these tables and
 * hands it to the configured SQLite helper factory, which calls its hooks when the file is
 * created, migrated or opened. onOpen stores the connection, turns on foreign keys and starts the
 * invalidation tracker, whose watched tables come from createInvalidationTracker. Each DAO
 * accessor builds its implementation on first call and caches it in a volatile field shared across
 * threads, and clearAllTables empties all six tables in one transaction before checkpointing the
 * file.
 */
package tech.torravel.running.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import app.goals.db.DailyGoalDao;
import app.goals.db.DailyGoalDao2;
import app.goals.db.PlanDao;
import app.goals.db.TrainingPlanDao;
import app.goals.db.TrainingPlanDaoImpl;
import app.goals.db.UserDao;
import app.goals.db.WorkoutBlockDao;
import app.goals.db.WorkoutBlockDaoImpl;
import app.goals.db.WorkoutBlockQueryDao;
import app.goals.db.WorkoutDaoImpl;
import app.goals.db.WorkoutJoinDao;
import app.goals.db.WorkoutJoinDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.RoomOpenHelper;

public final class PersistenceDatabase_Impl extends PersistenceDatabase {

    public static final int VERSION = 0;

    /**
     * Cached DAO instances stay null until their accessor first runs. They are volatile so the
     * unlocked fast-path read in each accessor sees an instance that another thread fully
     * published inside the synchronized block.
     */
    public volatile DailyGoalDao userDao;

    public volatile TrainingPlanDao dailyGoalDao;

    public volatile WorkoutJoinDao trainingPlanDao;

    public volatile PlanDao workoutDao;

    public volatile WorkoutBlockDao workoutBlockDao;

    public volatile WorkoutBlockQueryDao trainingPlanWorkoutJoinDao;

    @Override
    public void clearAllTables() {
        // Room refuses this call on the main thread unless main-thread queries were allowed when
        // the database was built, because every step below is blocking SQL.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // The flag is fixed at true, so the foreign_keys toggles in the two negated branches never
        // run and only the deferral path is taken.
        boolean _supportsDeferForeignKeys = true;
        try {
            if (!_supportsDeferForeignKeys) {
                ((SupportSQLiteDatabase) _db).execSQL("PRAGMA foreign_keys = FALSE");
            }
            beginTransaction();
            if (_supportsDeferForeignKeys) {
                ((SupportSQLiteDatabase) _db).execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            ((SupportSQLiteDatabase) _db).execSQL("DELETE FROM `users`");
            ((SupportSQLiteDatabase) _db).execSQL("DELETE FROM `daily_goals`");
            ((SupportSQLiteDatabase) _db).execSQL("DELETE FROM `training_plans`");
            ((SupportSQLiteDatabase) _db).execSQL("DELETE FROM `workouts`");
            ((SupportSQLiteDatabase) _db).execSQL("DELETE FROM `workout_blocks`");
            ((SupportSQLiteDatabase) _db).execSQL("DELETE FROM `training_plan_workout_join`");
            // Without this mark, endTransaction rolls the transaction back and every deleted row
            // comes back.
            setTransactionSuccessful();
        } finally {
            // This runs even when a DELETE throws, so the transaction is closed, rolled back in
            // that case, before the exception leaves the method.
            endTransaction();
            if (!_supportsDeferForeignKeys) {
                ((SupportSQLiteDatabase) _db).execSQL("PRAGMA foreign_keys = TRUE");
            }
            SupportSQLiteDatabase db = (SupportSQLiteDatabase) _db;
            // A full write-ahead-log checkpoint pushes the deletions into the main database file.
            // The cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when the caller still holds an
            // outer one. Otherwise it rebuilds the file to give back the space the deletes freed.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares schema version 8 with the version stored in the file to choose between a
        // plain open, running migrations or a destructive rebuild. The two strings passed after
        // the delegate are checked against the identity hash kept in room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) _db;
                // Builds the complete current schema on a new file. IF NOT EXISTS on every
                // statement lets a repeated run leave existing tables and data untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `birthday` INTEGER, `name` TEXT, `steps_goal` INTEGER, `units` TEXT NOT NULL, `gender` TEXT, `weight` REAL, `target_weight` REAL, `height` REAL, `fitness_level` TEXT, `calories_goal` INTEGER NOT NULL, `distance_goal` INTEGER NOT NULL, `time_goal` INTEGER NOT NULL, `plan_id` INTEGER, `goal` TEXT, `user_goals` TEXT, `problem_zones` TEXT, `is_paid` INTEGER NOT NULL, `validation_status` TEXT NOT NULL, `email` TEXT, `has_password` INTEGER NOT NULL, `platform` INTEGER, `prefer_activity_type` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `daily_goals` (`date` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `steps` INTEGER NOT NULL, `calories` REAL NOT NULL, `distance_walking` REAL NOT NULL, `distance_running` REAL NOT NULL, `time` INTEGER NOT NULL, `synced_steps` INTEGER NOT NULL, PRIMARY KEY(`date`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `training_plans` (`id` INTEGER NOT NULL, `activity_type` TEXT NOT NULL, `category` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `preview` TEXT NOT NULL, `updated_at` TEXT, `workout_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `workouts` (`id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `predicted_calories` INTEGER NOT NULL, `predicted_distance` INTEGER NOT NULL, `tag` TEXT, `time` INTEGER NOT NULL, `type` TEXT NOT NULL, `updated_at` TEXT, PRIMARY KEY(`id`))");
                // The key spans three columns (id, workout_id, position), so one block id may
                // recur under different workouts or positions. No foreign key is declared here, so
                // deleting a workout does not cascade into this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `workout_blocks` (`id` INTEGER NOT NULL, `block_type` TEXT NOT NULL, `created_at` TEXT NOT NULL, `distance` INTEGER NOT NULL, `pace` TEXT NOT NULL, `position` INTEGER NOT NULL, `time` INTEGER NOT NULL, `updated_at` TEXT, `workout_id` INTEGER NOT NULL, `min_heart_rate` INTEGER, `max_heart_rate` INTEGER, PRIMARY KEY(`id`, `workout_id`, `position`))");
                // ON DELETE CASCADE removes a join row when its training plan or its workout is
                // deleted, but only because onOpen enables foreign keys. An insert that omits
                // is_completed or complete_timestamp gets false and 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS `training_plan_workout_join` (`id` INTEGER NOT NULL, `training_plan_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL DEFAULT false, `complete_timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`training_plan_id`) REFERENCES `training_plans`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`workout_id`) REFERENCES `workouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Both foreign-key columns are indexed, so cascade deletes and plan or workout
                // lookups on the join table need no full scan.
                db.execSQL("CREATE INDEX IF NOT EXISTS `workout_id_index` ON `training_plan_workout_join` (`workout_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `training_plan_id_index` ON `training_plan_workout_join` (`training_plan_id`)");
                // room_master_table holds a single row with id 42 that stores the identity hash.
                // Room reads it on every open and compares it with the hash given to
                // RoomOpenHelper to detect a schema mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a403c94f8435e3faa2549e6bd0db8d3d')");
            }

            // Runs for destructive migration. It drops every data table and then lets each
            // registered callback react through onDestructiveMigration with the same connection.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                ((SupportSQLiteDatabase) _db).execSQL("DROP TABLE IF EXISTS `users`");
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) _db;
                db.execSQL("DROP TABLE IF EXISTS `daily_goals`");
                db.execSQL("DROP TABLE IF EXISTS `training_plans`");
                db.execSQL("DROP TABLE IF EXISTS `workouts`");
                db.execSQL("DROP TABLE IF EXISTS `workout_blocks`");
                db.execSQL("DROP TABLE IF EXISTS `training_plan_workout_join`");
                // mCallbacks may be null when no callbacks were registered, and then none are
                // notified. Otherwise they are called in list order.
                if (PersistenceDatabase_Impl.this.mCallbacks != null) {
                    int size = PersistenceDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PersistenceDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs only for a newly created file, after its tables exist, and forwards the
                // event to each registered callback in list order.
                if (PersistenceDatabase_Impl.this.mCallbacks != null) {
                    int size = PersistenceDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PersistenceDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is recorded first so that the tracker set-up and the callbacks
                // below work against this handle.
                PersistenceDatabase_Impl.this.mDatabase = _db;
                ((SupportSQLiteDatabase) _db).execSQL("PRAGMA foreign_keys = ON");
                // Installs the tracker's bookkeeping on this connection so later writes to the six
                // watched tables notify observers.
                PersistenceDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (PersistenceDatabase_Impl.this.mCallbacks != null) {
                    int size = PersistenceDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        PersistenceDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            // No post-migration work is done, since the schema declares no full-text tables whose
            // sync triggers would need rebuilding.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text sync triggers Room left in the file before migration SQL
                // runs against it.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // In each Column the fourth argument is the 1-based position in the primary key (0
                // when the column is not part of it) and the fifth is the declared default. The
                // map starts at capacity 23, the number of users columns.
                HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(23);
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUser.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, 1));
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsUser.put("steps_goal", new TableInfo.Column("steps_goal", "INTEGER", false, 0, null, 1));
                _columnsUser.put("units", new TableInfo.Column("units", "TEXT", true, 0, null, 1));
                _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                _columnsUser.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, 1));
                _columnsUser.put("target_weight", new TableInfo.Column("target_weight", "REAL", false, 0, null, 1));
                _columnsUser.put("height", new TableInfo.Column("height", "REAL", false, 0, null, 1));
                _columnsUser.put("fitness_level", new TableInfo.Column("fitness_level", "TEXT", false, 0, null, 1));
                _columnsUser.put("calories_goal", new TableInfo.Column("calories_goal", "INTEGER", true, 0, null, 1));
                _columnsUser.put("distance_goal", new TableInfo.Column("distance_goal", "INTEGER", true, 0, null, 1));
                _columnsUser.put("time_goal", new TableInfo.Column("time_goal", "INTEGER", true, 0, null, 1));
                _columnsUser.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", false, 0, null, 1));
                _columnsUser.put("goal", new TableInfo.Column("goal", "TEXT", false, 0, null, 1));
                _columnsUser.put("user_goals", new TableInfo.Column("user_goals", "TEXT", false, 0, null, 1));
                _columnsUser.put("problem_zones", new TableInfo.Column("problem_zones", "TEXT", false, 0, null, 1));
                _columnsUser.put("is_paid", new TableInfo.Column("is_paid", "INTEGER", true, 0, null, 1));
                _columnsUser.put("validation_status", new TableInfo.Column("validation_status", "TEXT", true, 0, null, 1));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsUser.put("has_password", new TableInfo.Column("has_password", "INTEGER", true, 0, null, 1));
                _columnsUser.put("platform", new TableInfo.Column("platform", "INTEGER", false, 0, null, 1));
                _columnsUser.put("prefer_activity_type", new TableInfo.Column("prefer_activity_type", "TEXT", false, 0, null, 1));
                // TableInfo.equals compares columns, foreign keys and indices. users declares none
                // of the last two, so empty sets are expected.
                TableInfo _foreignKeysUser = new TableInfo("users", _columnsUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existingUser = TableInfo.read(_db, "users");
                // Room turns a false result into an exception whose message names the table and
                // prints the expected and found structures built here.
                if (!_foreignKeysUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "users(tech.torravel.running.data.local.db.entity.UserEntity).\n Expected:\n" + _foreignKeysUser + "\n Found:\n" + _existingUser);
                } else {
                    // This branch is reached only when users matched. daily_goals is keyed by its
                    // date text alone, so date carries key position 1.
                    HashMap<String, TableInfo.Column> _columnsDailyGoal = new HashMap<>(8);
                    _columnsDailyGoal.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
                    _columnsDailyGoal.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
                    _columnsDailyGoal.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, 1));
                    _columnsDailyGoal.put("calories", new TableInfo.Column("calories", "REAL", true, 0, null, 1));
                    _columnsDailyGoal.put("distance_walking", new TableInfo.Column("distance_walking", "REAL", true, 0, null, 1));
                    _columnsDailyGoal.put("distance_running", new TableInfo.Column("distance_running", "REAL", true, 0, null, 1));
                    _columnsDailyGoal.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                    _columnsDailyGoal.put("synced_steps", new TableInfo.Column("synced_steps", "INTEGER", true, 0, null, 1));
                    TableInfo _foreignKeysDailyGoal = new TableInfo("daily_goals", _columnsDailyGoal, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                    TableInfo _existingDailyGoal = TableInfo.read(_db, "daily_goals");
                    if (!_foreignKeysDailyGoal.equals(_existingDailyGoal)) {
                        return new RoomOpenHelper.ValidationResult(false, "daily_goals(tech.torravel.running.data.local.db.entity.DailyGoalEntity).\n Expected:\n" + _foreignKeysDailyGoal + "\n Found:\n" + _existingDailyGoal);
                    } else {
                        // training_plans has a single key column, id, at position 1. Every column
                        // except updated_at must be NOT NULL for the match to hold.
                        HashMap<String, TableInfo.Column> _columnsTrainingPlan = new HashMap<>(10);
                        _columnsTrainingPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsTrainingPlan.put("activity_type", new TableInfo.Column("activity_type", "TEXT", true, 0, null, 1));
                        _columnsTrainingPlan.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                        _columnsTrainingPlan.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                        _columnsTrainingPlan.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
                        _columnsTrainingPlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsTrainingPlan.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                        _columnsTrainingPlan.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
                        _columnsTrainingPlan.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                        _columnsTrainingPlan.put("workout_count", new TableInfo.Column("workout_count", "INTEGER", true, 0, null, 1));
                        TableInfo _foreignKeysTrainingPlan = new TableInfo("training_plans", _columnsTrainingPlan, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                        TableInfo _existingTrainingPlan = TableInfo.read(_db, "training_plans");
                        if (!_foreignKeysTrainingPlan.equals(_existingTrainingPlan)) {
                            return new RoomOpenHelper.ValidationResult(false, "training_plans(tech.torravel.running.data.local.db.entity.TrainingPlanEntity).\n Expected:\n" + _foreignKeysTrainingPlan + "\n Found:\n" + _existingTrainingPlan);
                        } else {
                            // workouts must match the CREATE TABLE above, with tag and updated_at
                            // the only columns allowed to be null.
                            HashMap<String, TableInfo.Column> _columnsWorkout = new HashMap<>(8);
                            _columnsWorkout.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                            _columnsWorkout.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
                            _columnsWorkout.put("predicted_calories", new TableInfo.Column("predicted_calories", "INTEGER", true, 0, null, 1));
                            _columnsWorkout.put("predicted_distance", new TableInfo.Column("predicted_distance", "INTEGER", true, 0, null, 1));
                            _columnsWorkout.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
                            _columnsWorkout.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                            _columnsWorkout.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                            _columnsWorkout.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                            TableInfo _foreignKeysWorkout = new TableInfo("workouts", _columnsWorkout, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                            TableInfo _existingWorkout = TableInfo.read(_db, "workouts");
                            if (!_foreignKeysWorkout.equals(_existingWorkout)) {
                                return new RoomOpenHelper.ValidationResult(false, "workouts(tech.torravel.running.data.local.db.entity.WorkoutEntity).\n Expected:\n" + _foreignKeysWorkout + "\n Found:\n" + _existingWorkout);
                            } else {
                                HashMap<String, TableInfo.Column> _columnsWorkoutBlocks = new HashMap<>(11);
                                _columnsWorkoutBlocks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                _columnsWorkoutBlocks.put("block_type", new TableInfo.Column("block_type", "TEXT", true, 0, null, 1));
                                _columnsWorkoutBlocks.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
                                _columnsWorkoutBlocks.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
                                _columnsWorkoutBlocks.put("pace", new TableInfo.Column("pace", "TEXT", true, 0, null, 1));
                                // Key positions follow the PRIMARY KEY clause: id 1, workout_id 2,
                                // position 3. A file whose key lists these columns in another
                                // order fails validation.
                                _columnsWorkoutBlocks.put("position", new TableInfo.Column("position", "INTEGER", true, 3, null, 1));
                                _columnsWorkoutBlocks.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                                _columnsWorkoutBlocks.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                                _columnsWorkoutBlocks.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 2, null, 1));
                                _columnsWorkoutBlocks.put("min_heart_rate", new TableInfo.Column("min_heart_rate", "INTEGER", false, 0, null, 1));
                                _columnsWorkoutBlocks.put("max_heart_rate", new TableInfo.Column("max_heart_rate", "INTEGER", false, 0, null, 1));
                                TableInfo _foreignKeysWorkoutBlocks = new TableInfo("workout_blocks", _columnsWorkoutBlocks, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                                TableInfo _existingWorkoutBlocks = TableInfo.read(_db, "workout_blocks");
                                if (!_foreignKeysWorkoutBlocks.equals(_existingWorkoutBlocks)) {
                                    return new RoomOpenHelper.ValidationResult(false, "workout_blocks(tech.torravel.running.data.local.db.entity.WorkoutBlockEntity).\n Expected:\n" + _foreignKeysWorkoutBlocks + "\n Found:\n" + _existingWorkoutBlocks);
                                } else {
                                    // The join table is the only one whose expected description
                                    // carries foreign keys and indices, so a migration must
                                    // recreate those too, not just the columns.
                                    HashMap<String, TableInfo.Column> _columnsTrainingPlanToWorkoutJoin = new HashMap<>(6);
                                    _columnsTrainingPlanToWorkoutJoin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    _columnsTrainingPlanToWorkoutJoin.put("training_plan_id", new TableInfo.Column("training_plan_id", "INTEGER", true, 0, null, 1));
                                    _columnsTrainingPlanToWorkoutJoin.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                                    _columnsTrainingPlanToWorkoutJoin.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 0, null, 1));
                                    // Defaults are compared as the literal text from the DDL, here
                                    // "false" and "0". A migration that writes them differently,
                                    // such as 0 for is_completed, counts as a mismatch.
                                    _columnsTrainingPlanToWorkoutJoin.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, "false", 1));
                                    _columnsTrainingPlanToWorkoutJoin.put("complete_timestamp", new TableInfo.Column("complete_timestamp", "INTEGER", true, 0, "0", 1));
                                    HashSet<TableInfo.ForeignKey> _foreignKeysTrainingPlanToWorkoutJoin = new HashSet<>(2);
                                    // The ForeignKey arguments are the referenced table, the
                                    // on-delete action, the on-update action, the local columns
                                    // and the referenced columns, matching the clauses in
                                    // createAllTables.
                                    _foreignKeysTrainingPlanToWorkoutJoin.add(new TableInfo.ForeignKey("training_plans", "CASCADE", "NO ACTION", Arrays.asList("training_plan_id"), Arrays.asList("id")));
                                    _foreignKeysTrainingPlanToWorkoutJoin.add(new TableInfo.ForeignKey("workouts", "CASCADE", "NO ACTION", Arrays.asList("workout_id"), Arrays.asList("id")));
                                    HashSet<TableInfo.Index> _indicesTrainingPlanToWorkoutJoin = new HashSet<>(2);
                                    // The false flag marks each index as non-unique, as CREATE
                                    // INDEX declares it. A UNIQUE index under the same name would
                                    // not match.
                                    _indicesTrainingPlanToWorkoutJoin.add(new TableInfo.Index("workout_id_index", false, Arrays.asList("workout_id")));
                                    _indicesTrainingPlanToWorkoutJoin.add(new TableInfo.Index("training_plan_id_index", false, Arrays.asList("training_plan_id")));
                                    TableInfo _foreignKeysTrainingPlanToWorkoutJoin2 = new TableInfo("training_plan_workout_join", _columnsTrainingPlanToWorkoutJoin, _foreignKeysTrainingPlanToWorkoutJoin, _indicesTrainingPlanToWorkoutJoin);
                                    TableInfo _existingTrainingPlanToWorkoutJoin = TableInfo.read(_db, "training_plan_workout_join");
                                    if (!_foreignKeysTrainingPlanToWorkoutJoin2.equals(_existingTrainingPlanToWorkoutJoin)) {
                                        return new RoomOpenHelper.ValidationResult(false, "training_plan_workout_join(tech.torravel.running.data.local.db.entity.TrainingPlanToWorkoutJoin).\n Expected:\n" + _foreignKeysTrainingPlanToWorkoutJoin2 + "\n Found:\n" + _existingTrainingPlanToWorkoutJoin);
                                    } else {
                                        // Reached only when all six tables matched.
                                        return new RoomOpenHelper.ValidationResult(true, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, "a403c94f8435e3faa2549e6bd0db8d3d", "0caf408ffc410d2b2448c80013c94230");
        Context context = configuration.context;
        String name = configuration.name;
        // The SQLite helper needs a context to locate the database file, so a configuration
        // without one is rejected before any helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name is passed through unchanged, and the platform SQLite helper treats that as
        // an in-memory database. _openCallback connects the helper's lifecycle to the delegate
        // above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        // The factory from the configuration chooses the concrete SQLite helper. The delegate's
        // hooks run when that helper first opens the database, not here.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps are empty. Changes to the six listed
        // tables are what trigger observer notifications.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "daily_goals", "training_plans", "workouts", "workout_blocks", "training_plan_workout_join");
    }

    /**
     * The first read skips locking once the instance exists. The re-check under the lock keeps two
     * racing threads from both building one, so every caller receives the same object.
     */
    @Override
    public DailyGoalDao userDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized (this) {
                if (userDao == null) {
                    // The cached instance is a DailyGoalDao2 bound to this database, and it is
                    // created at most once.
                    userDao = new DailyGoalDao2(this);
                }
                return userDao;
            }
        }
    }

    @Override
    public TrainingPlanDao dailyGoalDao() {
        if (dailyGoalDao != null) {
            return dailyGoalDao;
        } else {
            synchronized (this) {
                if (dailyGoalDao == null) {
                    dailyGoalDao = new TrainingPlanDaoImpl(this);
                }
                return dailyGoalDao;
            }
        }
    }

    @Override
    public WorkoutJoinDao trainingPlanDao() {
        if (trainingPlanDao != null) {
            return trainingPlanDao;
        } else {
            synchronized (this) {
                if (trainingPlanDao == null) {
                    trainingPlanDao = new WorkoutJoinDaoImpl(this);
                }
                return trainingPlanDao;
            }
        }
    }

    @Override
    public PlanDao workoutDao() {
        if (workoutDao != null) {
            return workoutDao;
        } else {
            synchronized (this) {
                if (workoutDao == null) {
                    workoutDao = new UserDao(this);
                }
                return workoutDao;
            }
        }
    }

    @Override
    public WorkoutBlockDao workoutBlockDao() {
        if (workoutBlockDao != null) {
            return workoutBlockDao;
        } else {
            synchronized (this) {
                if (workoutBlockDao == null) {
                    workoutBlockDao = new WorkoutBlockDaoImpl(this);
                }
                return workoutBlockDao;
            }
        }
    }

    @Override
    public WorkoutBlockQueryDao trainingPlanWorkoutJoinDao() {
        if (trainingPlanWorkoutJoinDao != null) {
            return trainingPlanWorkoutJoinDao;
        } else {
            synchronized (this) {
                if (trainingPlanWorkoutJoinDao == null) {
                    trainingPlanWorkoutJoinDao = new WorkoutDaoImpl(this);
                }
                return trainingPlanWorkoutJoinDao;
            }
        }
    }
}
