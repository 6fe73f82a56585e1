/*
 * Room migration that adds a non-null activity_type column to training_plans by rebuilding the
 * table. It creates new_training_plans with the extra column, copies the existing rows into it,
 * drops the old table and gives the new one its name.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanActivityTypeMigration extends Migration {
    public TrainingPlanActivityTypeMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("CREATE TABLE new_training_plans (`id` INTEGER NOT NULL, `activity_type` TEXT DEFAULT \"running\" NOT NULL, `category` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `preview` TEXT NOT NULL, `updated_at` TEXT, `workout_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // activity_type is left out of both column lists, so every copied row gets the default
        // value "running".
        database.execSQL("INSERT INTO new_training_plans (id, category, category_id, created_at, name, position, preview, updated_at, workout_count) SELECT id, category, category_id, created_at, name, position, preview, updated_at, workout_count FROM training_plans");
        String dropSql = new StringBuilder().append("DROP TABLE ").append("training_plans").toString();
        database.execSQL(dropSql);
        String renameSql = new StringBuilder().append("ALTER TABLE ").append("new_training_plans").append(" RENAME TO ")
                .append("training_plans").toString();
        // The rename comes after the drop because the name training_plans must be free first.
        database.execSQL(renameSql);
    }
}
