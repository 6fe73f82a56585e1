/*
 * Room migration that adds a nullable name text column to users; existing rows hold NULL there,
 * and no other table changes.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class UserNameMigration extends Migration {
    public UserNameMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE users ADD COLUMN name TEXT");
    }
}
