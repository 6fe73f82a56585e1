/*
 * Replaces one table with another by name: the target table is dropped, then the source table is
 * renamed onto it, so one table remains under the target name.
 */
package app.database.migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TableRenamer {
   public static final TableRenamer INSTANCE;

   static {
      TableRenamer instance = new TableRenamer();
      INSTANCE = instance;
   }

   // Drops toTable and gives fromTable its name.
   public static final void renameTable(TableRenamer renamer, SupportSQLiteDatabase database, String fromTable, String toTable) {
      StringBuilder sql = new StringBuilder();
      sql.append("DROP TABLE ");
      sql.append(toTable);
      // The drop must run first because SQLite cannot rename a table onto a name that is already
      // taken.
      database.execSQL(sql.toString());
      sql = new StringBuilder();
      sql.append("ALTER TABLE ");
      sql.append(fromTable);
      sql.append(" RENAME TO ");
      sql.append(toTable);
      database.execSQL(sql.toString());
   }
}
