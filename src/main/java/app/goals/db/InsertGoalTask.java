/*
 * Callable run by insertRow: it inserts one goal through the DAO's INSERT OR IGNORE adapter inside
 * a transaction and returns the new row id, or -1 when the row is ignored.
 */
package app.goals.db;

import java.util.concurrent.Callable;

import app.data.entity.DailyGoalEntity;

public class InsertGoalTask implements Callable {
	public final DailyGoalDao2 dao;
	public final DailyGoalEntity goal;

	@Override
	public Object call() {
		this.dao.database.beginTransaction();
		try {
			long res = this.dao.insertionAdapter.insertAndReturnId(this.goal);
			this.dao.database.setTransactionSuccessful();
			return res;
		} finally {
			this.dao.database.endTransaction();
		}
	}

	public InsertGoalTask(DailyGoalDao2 dao, DailyGoalEntity goal) {
		this.dao = dao;
		this.goal = goal;
	}
}
