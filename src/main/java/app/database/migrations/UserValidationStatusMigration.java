/*
 * Room migration that adds validation_status to users; DEFAULT 'new' gives every existing row that
 * value, which NOT NULL requires when the column is added.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class UserValidationStatusMigration extends Migration {
    public UserValidationStatusMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE users ADD COLUMN validation_status TEXT DEFAULT 'new' NOT NULL");
    }
}
