/*
 * Room migration that rebuilds users: it creates new_user with a fixed column set, copies the
 * listed columns across, drops users and renames new_user to users. Any column of the old table
 * that is not in the new schema does not survive the rebuild.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class UserTableRebuildMigration extends Migration {
    public UserTableRebuildMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("CREATE TABLE new_user (`id` INTEGER NOT NULL, `birthday` INTEGER, `steps_goal` INTEGER, `units` TEXT NOT NULL, `gender` TEXT, `weight` REAL, `target_weight` REAL, `height` REAL, `fitness_level` TEXT, `calories_goal` INTEGER NOT NULL, `distance_goal` INTEGER NOT NULL, `time_goal` INTEGER NOT NULL, `plan_id` INTEGER, `is_paid` INTEGER NOT NULL, `validation_status` TEXT NOT NULL,  PRIMARY KEY(`id`))");
        // The SELECT names each source column, so the copy fails if users lacks one of them, and a
        // NULL in a source column that maps to a NOT NULL target column aborts the insert.
        database.execSQL("INSERT INTO new_user (id, birthday, steps_goal, units, gender, weight, target_weight, height, fitness_level, calories_goal, distance_goal, time_goal, plan_id, is_paid, validation_status) SELECT id, birthday, steps_goal, units, gender, weight, target_weight, height, fitness_level, calories_goal, distance_goal, time_goal, plan_id, is_paid, validation_status FROM users");
        String dropSql = new StringBuilder().append("DROP TABLE ").append("users").toString();
        // The drop has to precede the rename so that the name users is free for new_user.
        database.execSQL(dropSql);
        String renameSql = new StringBuilder().append("ALTER TABLE ").append("new_user").append(" RENAME TO ").append("users")
                .toString();
        database.execSQL(renameSql);
    }
}
