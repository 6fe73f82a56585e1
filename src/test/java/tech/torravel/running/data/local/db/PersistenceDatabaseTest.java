/*
 * Tests running.db as the app's DatabaseProvider definition builds it, under a plain Application
 * so the app's own Koin modules never start. One test writes a version-7 file by hand and then
 * opens it through the provider, so Room migrates it to version 8. It checks that daily goals and
 * the user row survive, that training plans are emptied, and that the new user columns are null.
 * The other test opens a new file and round-trips a goal row through userDao. open keeps the
 * database so that @After closes it.
 */
package tech.torravel.running.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.parameter.DefinitionParametersKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.entity.DailyGoalEntity;
import app.di.factories.DatabaseProvider;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

/** running.db as the app opens it: the Koin definition builds it, Room migrates old files to version 8. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: these run without the app's Koin start
public class PersistenceDatabaseTest {
    /**
     * Set by open and closed after each test. It stays null when a test fails before opening.
     */
    private PersistenceDatabase database;

    private PersistenceDatabase open() {
        // A standalone KoinApplication that is never registered globally. It only gives the
        // provider an Android context and a root scope.
        KoinApplication koin = KoinApplication.init();
        KoinExtKt.androidContext(koin, RuntimeEnvironment.getApplication());
        koin.getKoin().createRootScope();
        // Calls the definition's factory directly with empty parameters, as Koin would when
        // resolving it.
        database = (PersistenceDatabase) DatabaseProvider.INSTANCE.invoke(
                koin.getKoin().get_scopeRegistry().getRootScope(), DefinitionParametersKt.emptyParametersHolder());
        return database;
    }

    @After
    public void close() {
        if (database != null) database.close();
    }

    @Test
    public void version7FileMigratesKeepingGoalsAndDroppingPlans() throws Exception {
        // The file is written through a raw helper at version 7, so Room later finds an older
        // version and must run its migration path.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name("running.db")
                .callback(new SupportSQLiteOpenHelper.Callback(7) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE `users` (`id` INTEGER NOT NULL, `birthday` INTEGER, `name` TEXT, `steps_goal` INTEGER, `units` TEXT NOT NULL, `gender` TEXT, `weight` REAL, `target_weight` REAL, `height` REAL, `fitness_level` TEXT, `calories_goal` INTEGER NOT NULL, `distance_goal` INTEGER NOT NULL, `time_goal` INTEGER NOT NULL, `plan_id` INTEGER, `goal` TEXT, `user_goals` TEXT, `problem_zones` TEXT, `is_paid` INTEGER NOT NULL, `validation_status` TEXT NOT NULL, `email` TEXT, `has_password` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE `daily_goals` (`date` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `steps` INTEGER NOT NULL, `calories` REAL NOT NULL, `distance_walking` REAL NOT NULL, `distance_running` REAL NOT NULL, `time` INTEGER NOT NULL, `synced_steps` INTEGER NOT NULL, PRIMARY KEY(`date`))");
                        db.execSQL("CREATE TABLE `training_plans` (`id` INTEGER NOT NULL, `activity_type` TEXT NOT NULL, `category` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `preview` TEXT NOT NULL, `updated_at` TEXT, `workout_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE `workouts` (`id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `predicted_calories` INTEGER NOT NULL, `predicted_distance` INTEGER NOT NULL, `tag` TEXT, `time` INTEGER NOT NULL, `type` TEXT NOT NULL, `updated_at` TEXT, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE `workout_blocks` (`id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE `training_plan_workout_join` (`id` INTEGER NOT NULL, `training_plan_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL DEFAULT false, `complete_timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`training_plan_id`) REFERENCES `training_plans`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`workout_id`) REFERENCES `workouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                        db.execSQL("CREATE INDEX `workout_id_index` ON `training_plan_workout_join` (`workout_id`)");
                        db.execSQL("CREATE INDEX `training_plan_id_index` ON `training_plan_workout_join` (`training_plan_id`)");
                        // Only the NOT NULL columns are filled. The is_paid value of 1 must
                        // survive the migration.
                        db.execSQL("INSERT INTO users (id, units, calories_goal, distance_goal, time_goal, is_paid, validation_status, has_password) VALUES (5, 'metric', 300, 5000, 30, 1, 'completed', 0)");
                        // A goal row with 4200 steps and 120.5 calories, which the assertions read
                        // back after the migration.
                        db.execSQL("INSERT INTO daily_goals VALUES ('2026-12-01', '2026-12-01 10:00:00', 4200, 120.5, 3000.0, 0.0, 1800, 4200)");
                        // One plan row, which the version-8 file no longer holds, as the count
                        // assertion checks.
                        db.execSQL("INSERT INTO training_plans VALUES (1, 'running', 'start', 1, '2026-01-01 00:00:00', 'Start', 0, 'p.png', NULL, 3)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        // getWritableDatabase creates the file and runs onCreate, and close releases it before
        // Room opens the same file.
        helper.getWritableDatabase();
        helper.close();

        PersistenceDatabase db = open();
        // getGoalByDate is a suspend function, so runBlocking bridges it. The cast is needed
        // because runBlocking returns Object here.
        DailyGoalEntity goal = (DailyGoalEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> db.userDao().getGoalByDate("2026-12-01", continuation));

        assertEquals(4200, goal.steps);
        assertEquals(120.5, goal.calories, 0.0);
        SupportSQLiteDatabase sql = db.getOpenHelper().getReadableDatabase();
        // Version 8 shows that the migration ran when the provider opened the file.
        assertEquals(8, sql.getVersion());
        try (Cursor plans = sql.query("SELECT COUNT(*) FROM training_plans")) {
            assertTrue(plans.moveToFirst());
            assertEquals(0, plans.getInt(0));
        }
        try (Cursor user = sql.query("SELECT platform, prefer_activity_type, is_paid FROM users WHERE id = 5")) {
            assertTrue(user.moveToFirst());
            // platform and prefer_activity_type exist after the migration and are null for the
            // carried-over user.
            assertTrue(user.isNull(0));
            assertTrue(user.isNull(1));
            assertEquals(1, user.getInt(2));
        }
    }

    @Test
    public void newFileIsCreatedAtVersion8AndStoresGoals() throws Exception {
        PersistenceDatabase db = open();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> db.userDao().insertRow(DailyGoalEntity.Companion.ofDate("2026-12-15"), continuation));

        DailyGoalEntity stored = (DailyGoalEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> db.userDao().getGoalByDate("2026-12-15", continuation));
        DailyGoalEntity missing = (DailyGoalEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> db.userDao().getGoalByDate("2026-12-16", continuation));

        assertEquals(8, db.getOpenHelper().getReadableDatabase().getVersion());
        assertEquals(0, stored.steps);
        // ofDate starts syncedSteps at -1, while steps starts at 0.
        assertEquals(-1, stored.syncedSteps);
        assertFalse(stored.updatedAt.isEmpty());
        // A date with no row reads as null instead of throwing.
        assertNull(missing);
    }
}
