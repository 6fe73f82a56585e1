package app.database.migrations;

import app.prefs.DateUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
   mv = {1, 4, 1},
   d1 = "\0\u0010\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0002\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005",
   d2 = {"", "fromTable", "toTable", "Lq/u;", "a", "(Ljava/lang/String;Ljava/lang/String;)V"}
)
public final class TimestampMigrationHelper extends Lambda<Unit> implements Function2<String, String, Unit> {
   public final SupportSQLiteDatabase database;

   public TimestampMigrationHelper(SupportSQLiteDatabase database) {
      super(2);
      this.database = database;
   }

   // Rewrites created_at/updated_at of every row of fromTable from epoch millis to formatted text in toTable.
   public final void migrate(String fromTable, final String toTable) {
      Intrinsics.checkNotNullParameter(fromTable, "fromTable");
      Intrinsics.checkNotNullParameter(toTable, "toTable");
      Function1<Cursor, Unit> updateRow = new Function1<Cursor, Unit>() {
         @Override
         public Unit invoke(Cursor cursor) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            int id = cursor.getInt(0);
            long createdAt = cursor.getLong(1);
            Long updatedAt;
            if (cursor.isNull(2)) {
               updatedAt = null;
            } else {
               updatedAt = cursor.getLong(2);
            }

            LocalDateTime createdTime = Instant.ofEpochMilli(createdAt).atZone(ZoneId.systemDefault()).toLocalDateTime();
            Intrinsics.checkNotNullExpressionValue(createdTime, "Instant.ofEpochMilli(tim\u2026ault()).toLocalDateTime()");
            String createdText = DateUtils.toDateTimeString(createdTime);
            String updatedText = null;
            if (updatedAt != null) {
               LocalDateTime updatedTime = Instant.ofEpochMilli(updatedAt.longValue()).atZone(ZoneId.systemDefault())
                       .toLocalDateTime();
               Intrinsics.checkNotNullExpressionValue(updatedTime, "Instant.ofEpochMilli(tim\u2026ault()).toLocalDateTime()");
               updatedText = DateUtils.toDateTimeString(updatedTime);
            }

            ContentValues values = new ContentValues();
            values.put("created_at", createdText);
            values.put("updated_at", updatedText);
            TimestampMigrationHelper.this.database.update(toTable, SQLiteDatabase.CONFLICT_REPLACE, values, "id=?",
                    new Integer[]{id});
            return Unit.INSTANCE;
         }
      };
      Cursor cursor = this.database.query("SELECT id, created_at, updated_at FROM " + fromTable);
      if (cursor.moveToFirst()) {
         do {
            Intrinsics.checkNotNullExpressionValue(cursor, "cursor");
            updateRow.invoke(cursor);
         } while(cursor.moveToNext());
      }

      cursor.close();
   }

   @Override
   public Unit invoke(String fromTable, String toTable) {
      migrate(fromTable, toTable);
      return Unit.INSTANCE;
   }
}
