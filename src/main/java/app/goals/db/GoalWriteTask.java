/*
 * Callable that updateRow hands to CoroutinesRoom.execute: it updates the row matching the goal's
 * date through the DAO's update adapter inside a transaction and returns Unit.
 */
package app.goals.db;

import kotlin.Unit;

import java.util.concurrent.Callable;

import app.data.entity.DailyGoalEntity;

public class GoalWriteTask implements Callable {
	public final DailyGoalDao2 dao;
	public final DailyGoalEntity goal;

	@Override
	public Object call() {
		this.dao.database.beginTransaction();
		try {
			this.dao.updateAdapter.handle(this.goal);
			this.dao.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			this.dao.database.endTransaction();
		}
	}

	public GoalWriteTask(DailyGoalDao2 dao, DailyGoalEntity goal) {
		this.dao = dao;
		this.goal = goal;
	}
}
