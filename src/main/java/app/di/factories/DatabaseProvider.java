/*
 * Creates the Room-backed PersistenceDatabase when Koin asks for it. It resolves a Context from
 * the scope and builds the database on that context's application context under the file name
 * running.db. It registers seven one-step migrations that cover versions 1 through 8 and returns
 * the built instance. Destructive fallback is enabled as well, so a version jump with no migration
 * path recreates the database instead of failing.
 */
package app.di.factories;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.Arrays;

import app.database.migrations.TrainingPlanActivityTypeMigration;
import app.database.migrations.UserEmailMigration;
import app.database.migrations.UserNameMigration;
import app.database.migrations.UserTableRebuildMigration;
import app.database.migrations.UserValidationStatusMigration;
import app.database.migrations.WorkoutBlocksMigration;
import app.database.migrations.WorkoutSchemaMigration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import tech.torravel.running.data.local.db.PersistenceDatabase;

public final class DatabaseProvider extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public DatabaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        PersistenceDatabase.Companion companion = PersistenceDatabase.Companion;
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        if (companion != null) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Using the application context keeps the database from holding an Activity or another
            // short-lived context.
            RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), PersistenceDatabase.class, "running.db");
            Intrinsics.checkNotNullExpressionValue(builder, "Room.databaseBuilder(\n  …TABASE_NAME\n            )");
            // Room still uses the registered migrations where a path exists; this fallback applies
            // only when none does, and it then drops all stored data.
            builder.fallbackToDestructiveMigration();
            // Each migration advances one version, so a database at version 3 is upgraded by
            // running 3→4 through 7→8 in order; copyOf with length 7 copies the whole array
            // unchanged.
            builder.addMigrations((Migration[]) Arrays.copyOf(new Migration[]{new UserValidationStatusMigration(1, 2), new UserTableRebuildMigration(2, 3), new WorkoutSchemaMigration(3, 4), new UserNameMigration(4, 5), new TrainingPlanActivityTypeMigration(5, 6), new UserEmailMigration(6, 7), new WorkoutBlocksMigration(7, 8)}, 7));
            RoomDatabase database = builder.build();
            Intrinsics.checkNotNullExpressionValue(database, "builder.addMigrations(*D…\n                .build()");
            return (PersistenceDatabase) database;
        }
        throw null;
    }
}
