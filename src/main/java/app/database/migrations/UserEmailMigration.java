/*
 * Room migration that adds two columns to users: a nullable email text and a has_password integer
 * flag.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class UserEmailMigration extends Migration {
    public UserEmailMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE users ADD COLUMN email TEXT");
        // Existing rows get 0 from the DEFAULT; SQLite will not add a NOT NULL column that has no
        // default.
        database.execSQL("ALTER TABLE users ADD COLUMN has_password INTEGER DEFAULT 0 NOT NULL");
    }
}
