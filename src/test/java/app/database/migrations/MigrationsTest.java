/*
 * Builds a bare version-6 running.db with the framework SQLite helper, outside Room, so each
 * migration runs directly on a known schema. Each migration's effect is then read back with plain
 * SQL. Every test opens its own helper before it runs and closes it afterwards. The first test
 * uses the small users table created in onCreate. The second replaces that table with the wider
 * layout the rebuild migration starts from.
 */
package app.database.migrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Room migrations of running.db, run on a real database file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: these run without the app's Koin start
public class MigrationsTest {
    private SupportSQLiteOpenHelper helper;
    private SupportSQLiteDatabase db;

    @Before
    public void openVersion6() {
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication())
                .name("running.db")
                .callback(new SupportSQLiteOpenHelper.Callback(6) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE users (`id` INTEGER NOT NULL, `name` TEXT, `units` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("INSERT INTO users (id, name, units) VALUES (7, 'Ann', 'metric')");
                    }

                    // Left empty because the tests never reopen the file at another version; they
                    // call migrations themselves.
                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build();
        helper = new FrameworkSQLiteOpenHelperFactory().create(config);
        db = helper.getWritableDatabase();
    }

    @After
    public void close() {
        helper.close();
    }

    @Test
    public void userEmailMigrationKeepsUsersAndAddsEmailAndPasswordFlag() {
        // migrate is called on the open database directly, so the helper's version does not decide
        // which migration runs.
        new UserEmailMigration(6, 7).migrate(db);

        try (Cursor cursor = db.query("SELECT id, name, email, has_password FROM users")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(7, cursor.getInt(0));
            assertEquals("Ann", cursor.getString(1));
            // The existing user keeps id 7 and its name, email starts null and has_password reads
            // 0.
            assertTrue(cursor.isNull(2));
            assertEquals(0, cursor.getInt(3));
        }
    }

    @Test
    public void userTableRebuildKeepsEachUsersGender() {
        // The rebuild test needs a different starting table, so it drops the seeded one and
        // creates the column layout the rebuild copies from.
        db.execSQL("DROP TABLE users");
        db.execSQL("CREATE TABLE users (`id` INTEGER NOT NULL, `birthday` INTEGER, `steps_goal` INTEGER, `units` TEXT NOT NULL, `gender` TEXT, `weight` REAL, `target_weight` REAL, `height` REAL, `fitness_level` TEXT, `calories_goal` INTEGER NOT NULL, `distance_goal` INTEGER NOT NULL, `time_goal` INTEGER NOT NULL, `plan_id` INTEGER, `is_paid` INTEGER NOT NULL, `validation_status` TEXT DEFAULT 'new' NOT NULL)");
        // Only the NOT NULL columns without a default need values; validation_status falls back to
        // 'new' and the rest stay null.
        db.execSQL("INSERT INTO users (id, units, gender, calories_goal, distance_goal, time_goal, is_paid) VALUES (7, 'metric', 'female', 300, 5000, 1800, 0)");

        new UserTableRebuildMigration(2, 3).migrate(db);

        try (Cursor cursor = db.query("SELECT gender FROM users WHERE id = 7")) {
            assertTrue(cursor.moveToFirst());
            // gender is the value this test follows through the rebuild; the other columns are not
            // checked.
            assertEquals("female", cursor.getString(0));
        }
    }
}
