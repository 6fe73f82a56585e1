/*
 * Room migration that empties the training plan, workout and join tables, recreates workout_blocks
 * with a composite key, and adds two nullable columns, platform and prefer_activity_type, to
 * users.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutBlocksMigration extends Migration {
    public WorkoutBlocksMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Rows are discarded, not converted; the three tables themselves keep their schema.
        database.execSQL("DELETE FROM training_plans");
        database.execSQL("DELETE FROM workouts");
        database.execSQL("DELETE FROM training_plan_workout_join");
        database.execSQL("DROP TABLE workout_blocks");
        // The key of id, workout_id and position lets the same block id appear in different
        // workouts or at different positions.
        database.execSQL("CREATE TABLE workout_blocks (`id` INTEGER NOT NULL, `block_type` TEXT NOT NULL, `created_at` TEXT NOT NULL, `distance` INTEGER NOT NULL, `pace` TEXT NOT NULL, `position` INTEGER NOT NULL, `time` INTEGER NOT NULL, `updated_at` TEXT, `workout_id` INTEGER NOT NULL, `min_heart_rate` INTEGER, `max_heart_rate` INTEGER, PRIMARY KEY(`id`, `workout_id`, `position`))");
        database.execSQL("ALTER TABLE users ADD COLUMN platform INTEGER");
        database.execSQL("ALTER TABLE users ADD COLUMN prefer_activity_type TEXT");
    }
}
