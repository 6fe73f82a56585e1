/*
 * Room migration that rebuilds training_plans, workouts and workout_blocks so their created_at and
 * updated_at columns hold formatted text instead of epoch millis. It then adds goal, user_goals
 * and problem_zones columns to users. For each table it creates a new_ copy and copies all rows.
 * TimestampMigrationHelper then rewrites both timestamps row by row, reading from the old table
 * and updating the copy by id. Finally TableRenamer drops the old table and renames the copy. The
 * helper has to run before the rename, since it reads the old table.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSchemaMigration extends Migration {
    public WorkoutSchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // One helper serves all three tables; it holds only the database.
        TimestampMigrationHelper helper = new TimestampMigrationHelper(database);
        database.execSQL("CREATE TABLE new_training_plans (`id` INTEGER NOT NULL, `activity_types` TEXT NOT NULL, `category` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `preview` TEXT NOT NULL, `updated_at` TEXT, `workout_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The raw millis first land in the TEXT timestamp columns as they are; the helper call
        // below overwrites them.
        database.execSQL("INSERT INTO new_training_plans (id, activity_types, category, category_id, created_at, name, position, preview, updated_at, workout_count) SELECT id, activity_types, category, category_id, created_at, name, position, preview, updated_at, workout_count FROM training_plans");
        helper.migrate("training_plans", "new_training_plans");
        TableRenamer renamer = TableRenamer.INSTANCE;
        TableRenamer.renameTable(renamer, database, "new_training_plans", "training_plans");
        database.execSQL("CREATE TABLE new_workouts (`id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `predicted_calories` INTEGER NOT NULL, `predicted_distance` INTEGER NOT NULL, `tag` TEXT, `time` INTEGER NOT NULL, `type` TEXT NOT NULL, `updated_at` TEXT, PRIMARY KEY(`id`))");
        database.execSQL("INSERT INTO new_workouts (id, created_at, predicted_calories, predicted_distance, tag, time, type, updated_at) SELECT id, created_at, predicted_calories, predicted_distance, tag, time, type, updated_at FROM workouts");
        helper.migrate("workouts", "new_workouts");
        TableRenamer.renameTable(renamer, database, "new_workouts", "workouts");
        // Here workout_blocks is keyed by id alone, so the copy below fails if two existing blocks
        // share an id.
        database.execSQL("CREATE TABLE new_workout_blocks (`id` INTEGER NOT NULL, `block_type` TEXT NOT NULL, `created_at` TEXT NOT NULL, `distance` INTEGER NOT NULL, `pace` TEXT NOT NULL, `position` INTEGER NOT NULL, `time` INTEGER NOT NULL, `updated_at` TEXT, `workout_id` INTEGER NOT NULL, `min_heart_rate` INTEGER, `max_heart_rate` INTEGER, PRIMARY KEY(`id`))");
        database.execSQL("INSERT INTO new_workout_blocks (id, block_type, created_at, distance, pace, position, time, updated_at, workout_id, min_heart_rate, max_heart_rate) SELECT id, block_type, created_at, distance, pace, position, time, updated_at, workout_id, min_heart_rate, max_heart_rate FROM workout_blocks");
        helper.migrate("workout_blocks", "new_workout_blocks");
        TableRenamer.renameTable(renamer, database, "new_workout_blocks", "workout_blocks");

        // These columns are nullable, so users is altered in place instead of being rebuilt.
        database.execSQL("ALTER TABLE users ADD COLUMN goal TEXT");
        database.execSQL("ALTER TABLE users ADD COLUMN user_goals TEXT");
        database.execSQL("ALTER TABLE users ADD COLUMN problem_zones TEXT");
    }
}
