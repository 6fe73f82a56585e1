/*
 * Implements a Room data access layer for the daily_goals table, where each row holds one date's
 * steps, calories, walking and running distance, time and a synced step count. Most suspending
 * methods pass a Callable to CoroutinesRoom.execute, with the transaction flag set for writes and
 * an explicit begin, commit and end inside. Observe methods build LiveData that the invalidation
 * tracker re-queries whenever daily_goals changes. Writes go through one insertion adapter, one
 * update adapter and five shared UPDATE statements built in the constructor; each shared statement
 * is acquired, bound, run in a transaction and released in finally.
 */
package app.goals.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.data.entity.DailyGoalEntity;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DailyGoalDao2 extends DailyGoalDao {
	public static final int SCHEMA_VERSION;
	/**
	 * Public so the task classes can open transactions and reach the adapters through the DAO
	 * instance.
	 */
	public final RoomDatabase database;
	/**
	 * Used by InsertGoalTask for single rows and by insertRows for batches.
	 */
	public final EntityInsertionAdapter<DailyGoalEntity> insertionAdapter;
	/**
	 * Matches rows by the entity's own date; used by GoalWriteTask and updateRows.
	 */
	public final EntityDeletionOrUpdateAdapter<DailyGoalEntity> updateAdapter;
	/**
	 * Shared statements keep one compiled instance that acquire hands out and release takes back,
	 * so every acquire below is paired with a release in finally.
	 */
	public final SharedSQLiteStatement walkingStatsUpdater;
	public final SharedSQLiteStatement runningStatsUpdater;
	/**
	 * Adds to the stored step count, whereas syncedStepsUpdater replaces synced_steps outright.
	 */
	public final SharedSQLiteStatement stepsIncrementer;
	public final SharedSQLiteStatement syncedStepsUpdater;
	public final SharedSQLiteStatement fullGoalUpdater;

	static {
		SCHEMA_VERSION = 0;
	}

	/**
	 * Resumes with the new row id from InsertGoalTask; because the insert is OR IGNORE, a
	 * conflicting row is skipped and -1 comes back instead of an exception.
	 */
	@Override
	public Object insertRow(DailyGoalEntity goal, Continuation continuation) {
		DailyGoalEntity entity = (DailyGoalEntity) goal;
		return CoroutinesRoom.execute(this.database, true, new InsertGoalTask(this, entity), continuation);
	}

	/**
	 * GoalWriteTask rewrites every column of the row whose date equals goal.date; if no row has
	 * that date, nothing changes and no error is raised.
	 */
	@Override
	public Object updateRow(DailyGoalEntity goal, Continuation continuation) {
		DailyGoalEntity entity = (DailyGoalEntity) goal;
		return CoroutinesRoom.execute(this.database, true, new GoalWriteTask(this, entity), continuation);
	}

	/**
	 * The query is bound once and kept for the LiveData's lifetime, so each refresh re-runs the
	 * same statement; it emits null when no row matches, including for a null date, since date =
	 * NULL never matches in SQL.
	 */
	@Override
	public LiveData<DailyGoalEntity> observeGoalByDate(String date) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_goals WHERE date=? LIMIT 1", 1);
		if(date == null)
			_statement.bindNull(1);
		else
			_statement.bindString(1, date);
		return this.database.getInvalidationTracker().createLiveData(new String[] { "daily_goals" }, false, new Callable() {

			@Override
			public Object call() {
				Cursor _cursor;
				_cursor = DBUtil.query(DailyGoalDao2.this.database, _statement, false, null);
				DailyGoalEntity entity;
				try {
					// Indices are resolved by column name, so column order in the table does not
					// matter, but a missing column throws.
					int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
					int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
					int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
					int _cursorIndexOfDistanceWalkingMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_walking");
					int _cursorIndexOfDistanceRunningMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_running");
					int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
					int _cursorIndexOfSyncedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_steps");
					DailyGoalEntity _result;
					// LIMIT 1 leaves at most one row, so only moveToFirst is checked.
					if(_cursor.moveToFirst()) {
						final String _tmpDate;
						_tmpDate = _cursor.getString(_cursorIndexOfDate);
						final String _tmpUpdatedAt;
						_tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
						final int _tmpSteps;
						_tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
						final double _tmpCalories;
						_tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
						final double _tmpDistanceWalkingMeters;
						_tmpDistanceWalkingMeters = _cursor.getDouble(_cursorIndexOfDistanceWalkingMeters);
						final double _tmpDistanceRunningMeters;
						_tmpDistanceRunningMeters = _cursor.getDouble(_cursorIndexOfDistanceRunningMeters);
						final long _tmpTime;
						_tmpTime = _cursor.getLong(_cursorIndexOfTime);
						final int _tmpSyncedSteps;
						_tmpSyncedSteps = _cursor.getInt(_cursorIndexOfSyncedSteps);
						_result = new DailyGoalEntity(_tmpDate, _tmpUpdatedAt, _tmpSteps, _tmpCalories, _tmpDistanceWalkingMeters, _tmpDistanceRunningMeters, _tmpTime, _tmpSyncedSteps);
					} else {
						_result = null;
					}
					entity = _result;
				} finally {
					_cursor.close();
				}
				return entity;
			}

			// The release waits for finalization because every refresh reuses _statement;
			// releasing it after one run would leave later refreshes with a pooled query.
			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public LiveData<List<DailyGoalEntity>> observeAllGoals() {
		// Rows come back sorted by the date column as text, so ordering is lexical.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_goals ORDER BY date ASC", 0);
		return this.database.getInvalidationTracker().createLiveData(new String[] { "daily_goals" }, false, new Callable() {

			@Override
			public Object call() {
				Cursor _cursor;
				_cursor = DBUtil.query(DailyGoalDao2.this.database, _statement, false, null);
				List entities;
				try {
					int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
					int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
					int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
					int _cursorIndexOfDistanceWalkingMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_walking");
					int _cursorIndexOfDistanceRunningMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_running");
					int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
					int _cursorIndexOfSyncedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_steps");
					final List<DailyGoalEntity> _result;
					// The cursor's row count presizes the list so it never grows while filling.
					_result = new ArrayList<>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final DailyGoalEntity _item;
						final String _tmpDate;
						_tmpDate = _cursor.getString(_cursorIndexOfDate);
						final String _tmpUpdatedAt;
						_tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
						final int _tmpSteps;
						_tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
						final double _tmpCalories;
						_tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
						final double _tmpDistanceWalkingMeters;
						_tmpDistanceWalkingMeters = _cursor.getDouble(_cursorIndexOfDistanceWalkingMeters);
						final double _tmpDistanceRunningMeters;
						_tmpDistanceRunningMeters = _cursor.getDouble(_cursorIndexOfDistanceRunningMeters);
						final long _tmpTime;
						_tmpTime = _cursor.getLong(_cursorIndexOfTime);
						final int _tmpSyncedSteps;
						_tmpSyncedSteps = _cursor.getInt(_cursorIndexOfSyncedSteps);
						_item = new DailyGoalEntity(_tmpDate, _tmpUpdatedAt, _tmpSteps, _tmpCalories, _tmpDistanceWalkingMeters, _tmpDistanceRunningMeters, _tmpTime, _tmpSyncedSteps);
						_result.add(_item);
					}
					entities = _result;
				} finally {
					_cursor.close();
				}
				return entities;
			}

			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}

	// Overwrites the day's totals only when the stored step count is lower.
	@Override
	public void updateGoalIfMoreSteps(String date, int steps, double calories, double distanceMeters, double distanceRunning, long timeSpent, int syncedSteps) {
		// Throws if called inside a suspending Room transaction, since this method blocks and
		// opens its own transaction.
		this.database.assertNotSuspendingTransaction();
		final SupportSQLiteStatement statement;
		statement = DailyGoalDao2.this.fullGoalUpdater.acquire();
		statement.bindLong(1, ((long)steps));
		statement.bindDouble(2, calories);
		statement.bindDouble(3, distanceMeters);
		statement.bindDouble(4, distanceRunning);
		statement.bindLong(5, timeSpent);
		statement.bindLong(6, ((long)syncedSteps));
		if(date == null)
			statement.bindNull(7);
		else
			statement.bindString(7, date);
		// steps fills the steps < ? guard as well: with 5000 stored, 4800 leaves the row untouched
		// while 5200 rewrites all six columns; a null date or a day without a row updates nothing.
		statement.bindLong(8, ((long)steps));
		this.database.beginTransaction();
		try {
			// The changed-row count is discarded, so callers cannot tell whether the guard let the
			// update through.
			statement.executeUpdateDelete();
			DailyGoalDao2.this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			// Frees the shared statement when it is the cached one.
			SharedSQLiteStatement fullGoalUpdater1 = DailyGoalDao2.this.fullGoalUpdater;
			fullGoalUpdater1.release(statement);
		}
	}

	public DailyGoalDao2(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter(database) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object item) {
				DailyGoalEntity value = (DailyGoalEntity) item;
				if(value.date == null)
					statement.bindNull(1);
				else
					statement.bindString(1, value.date);
				if(value.updatedAt == null)
					statement.bindNull(2);
				else
					statement.bindString(2, value.updatedAt);
				// Slot order must match the column list in createQuery, from date at 1 to
				// synced_steps at 8.
				statement.bindLong(3, ((long)value.steps));
				statement.bindDouble(4, value.calories);
				statement.bindDouble(5, value.distanceWalkingMeters);
				statement.bindDouble(6, value.distanceRunningMeters);
				statement.bindLong(7, value.time);
				statement.bindLong(8, ((long)value.syncedSteps));
			}

			@Override
			public String createQuery() {
				// OR IGNORE skips a row that would break a uniqueness constraint and keeps the
				// stored one.
				return "INSERT OR IGNORE INTO `daily_goals` (`date`,`updated_at`,`steps`,`calories`,`distance_walking`,`distance_running`,`time`,`synced_steps`) VALUES (?,?,?,?,?,?,?,?)";
			}
		}
		;
		this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object item) {
				DailyGoalEntity value = (DailyGoalEntity) item;
				if(value.date == null)
					statement.bindNull(1);
				else
					statement.bindString(1, value.date);
				if(value.updatedAt == null)
					statement.bindNull(2);
				else
					statement.bindString(2, value.updatedAt);
				statement.bindLong(3, ((long)value.steps));
				statement.bindDouble(4, value.calories);
				statement.bindDouble(5, value.distanceWalkingMeters);
				statement.bindDouble(6, value.distanceRunningMeters);
				statement.bindLong(7, value.time);
				statement.bindLong(8, ((long)value.syncedSteps));
				// Slot 9 feeds the WHERE clause, so the row is found by the entity's own date, and
				// date is set to that same value.
				if(value.date == null)
					statement.bindNull(9);
				else
					statement.bindString(9, value.date);
			}

			@Override
			public String createQuery() {
				// OR ABORT turns a constraint violation into an exception, and the caller's
				// transaction then ends without being marked successful.
				return "UPDATE OR ABORT `daily_goals` SET `date` = ?,`updated_at` = ?,`steps` = ?,`calories` = ?,`distance_walking` = ?,`distance_running` = ?,`time` = ?,`synced_steps` = ? WHERE `date` = ?";
			}
		}
		;
		this.walkingStatsUpdater = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				// All three values are deltas added to the stored totals for the matching date.
				return "UPDATE daily_goals SET calories = calories + ?, time = time + ?, distance_walking = distance_walking + ? WHERE date=?";
			}
		}
		;
		this.runningStatsUpdater = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "UPDATE daily_goals SET calories = calories + ?, time = time + ?, distance_running = distance_running + ? WHERE date=?";
			}
		}
		;
		this.stepsIncrementer = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "UPDATE daily_goals SET steps = steps + ? WHERE date=?";
			}
		}
		;
		this.syncedStepsUpdater = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				// Sets an absolute value, unlike the adding statements above.
				return "UPDATE daily_goals SET synced_steps = ? WHERE date = ?";
			}
		}
		;
		this.fullGoalUpdater = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				// Eight placeholders; updateGoalIfMoreSteps fills them in this order, with steps used
				// twice.
				return "UPDATE daily_goals \n        SET steps = ?, \n        calories = ?, \n        distance_walking = ?, \n        distance_running = ?, \n        time = ?, \n        synced_steps = ? \n        WHERE date = ? AND steps < ?";
			}
		}
		;
	}

	/**
	 * All inserts share one transaction; the list holds one id per input in input order, with -1
	 * for each ignored row.
	 */
	@Override
	public Object insertRows(List<? extends DailyGoalEntity> goals, Continuation<? super List<Long>> continuation) {
		return CoroutinesRoom.execute(this.database, true, new Callable() {
			@Override
			public Object call() {
				DailyGoalDao2.this.database.beginTransaction();
				List<Long> ids;
				try {
					ids = DailyGoalDao2.this.insertionAdapter.insertAndReturnIdsList(goals);
					DailyGoalDao2.this.database.setTransactionSuccessful();
				} finally {
					DailyGoalDao2.this.database.endTransaction();
				}
				return ids;
			}
		}, continuation);
	}

	/**
	 * handleMultiple updates each entity by its date; entities without a stored row are skipped,
	 * and an exception rolls back the whole batch.
	 */
	@Override
	public Object updateRows(List<? extends DailyGoalEntity> goals, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(this.database, true, new Callable() {
			@Override
			public Object call() {
				DailyGoalDao2.this.database.beginTransaction();
				try {
					DailyGoalDao2.this.updateAdapter.handleMultiple(goals);
					DailyGoalDao2.this.database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					DailyGoalDao2.this.database.endTransaction();
				}
			}
		}, continuation);
	}

	/**
	 * COUNT(date) skips rows whose date is NULL and always yields one row, so the null branch is
	 * only a guard.
	 */
	@Override
	public Object count(Continuation<? super Integer> continuation) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(date) FROM daily_goals", 0);
		return CoroutinesRoom.execute(this.database, false, new Callable() {
			@Override
			public Object call() {
				Cursor _cursor = DBUtil.query(DailyGoalDao2.this.database, _statement, false, null);
				try {
					final Integer _result;
					if(_cursor.moveToFirst() && !_cursor.isNull(0))
						_result = _cursor.getInt(0);
					else
						_result = null;
					return _result;
				} finally {
					_cursor.close();
					// This is a one-shot query, so the statement goes back to the pool right after
					// its single run.
					_statement.release();
				}
			}
		}, continuation);
	}

	/**
	 * Same mapping as observeGoalByDate, run once; null when no row has that date.
	 */
	@Override
	public Object getGoalByDate(String date, Continuation<? super DailyGoalEntity> continuation) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_goals WHERE date=? LIMIT 1", 1);
		if(date == null)
			_statement.bindNull(1);
		else
			_statement.bindString(1, date);
		return CoroutinesRoom.execute(this.database, false, new Callable() {

			@Override
			public Object call() {
				Cursor _cursor;
				_cursor = DBUtil.query(DailyGoalDao2.this.database, _statement, false, null);
				DailyGoalEntity entity;
				try {
					int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
					int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
					int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
					int _cursorIndexOfDistanceWalkingMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_walking");
					int _cursorIndexOfDistanceRunningMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_running");
					int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
					int _cursorIndexOfSyncedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_steps");
					DailyGoalEntity _result;
					if(_cursor.moveToFirst()) {
						final String _tmpDate;
						_tmpDate = _cursor.getString(_cursorIndexOfDate);
						final String _tmpUpdatedAt;
						_tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
						final int _tmpSteps;
						_tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
						final double _tmpCalories;
						_tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
						final double _tmpDistanceWalkingMeters;
						_tmpDistanceWalkingMeters = _cursor.getDouble(_cursorIndexOfDistanceWalkingMeters);
						final double _tmpDistanceRunningMeters;
						_tmpDistanceRunningMeters = _cursor.getDouble(_cursorIndexOfDistanceRunningMeters);
						final long _tmpTime;
						_tmpTime = _cursor.getLong(_cursorIndexOfTime);
						final int _tmpSyncedSteps;
						_tmpSyncedSteps = _cursor.getInt(_cursorIndexOfSyncedSteps);
						_result = new DailyGoalEntity(_tmpDate, _tmpUpdatedAt, _tmpSteps, _tmpCalories, _tmpDistanceWalkingMeters, _tmpDistanceRunningMeters, _tmpTime, _tmpSyncedSteps);
					} else {
						_result = null;
					}
					entity = _result;
				} finally {
					_cursor.close();
					_statement.release();
				}
				return entity;
			}
		}, continuation);
	}

	/**
	 * Returns the updated_at text of the row with the greatest date in text order, not the date
	 * itself; null for an empty table or when that column is NULL.
	 */
	@Override
	public Object getLatestDate(Continuation<? super String> continuation) {
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT updated_at FROM daily_goals ORDER BY date DESC LIMIT 1", 0);
		return CoroutinesRoom.execute(this.database, false, new Callable() {

			@Override
			public Object call() {
				Cursor _cursor;
				_cursor = DBUtil.query(DailyGoalDao2.this.database, _statement, false, null);
				try {
					final String _result;
					if(_cursor.moveToFirst())
						_result = _cursor.getString(0);
					else
						_result = null;
					return _result;
				} finally {
					_cursor.close();
					_statement.release();
				}
			}
		}, continuation);
	}

	@Override
	public Object getAllGoals(Continuation<? super List<DailyGoalEntity>> continuation) {
		// Only rows whose steps differ from synced_steps are returned: steps 1200 with
		// synced_steps 900 is included, and 1200 with 1200 is left out; without ORDER BY the order
		// is unspecified.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM daily_goals WHERE steps != synced_steps", 0);
		return CoroutinesRoom.execute(this.database, false, new Callable() {

			@Override
			public Object call() {
				Cursor _cursor;
				_cursor = DBUtil.query(DailyGoalDao2.this.database, _statement, false, null);
				List entities;
				try {
					int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
					int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
					int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
					int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
					int _cursorIndexOfDistanceWalkingMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_walking");
					int _cursorIndexOfDistanceRunningMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_running");
					int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
					int _cursorIndexOfSyncedSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_steps");
					final List<DailyGoalEntity> _result;
					_result = new ArrayList<>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final DailyGoalEntity _item;
						final String _tmpDate;
						_tmpDate = _cursor.getString(_cursorIndexOfDate);
						final String _tmpUpdatedAt;
						_tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
						final int _tmpSteps;
						_tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
						final double _tmpCalories;
						_tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
						final double _tmpDistanceWalkingMeters;
						_tmpDistanceWalkingMeters = _cursor.getDouble(_cursorIndexOfDistanceWalkingMeters);
						final double _tmpDistanceRunningMeters;
						_tmpDistanceRunningMeters = _cursor.getDouble(_cursorIndexOfDistanceRunningMeters);
						final long _tmpTime;
						_tmpTime = _cursor.getLong(_cursorIndexOfTime);
						final int _tmpSyncedSteps;
						_tmpSyncedSteps = _cursor.getInt(_cursorIndexOfSyncedSteps);
						_item = new DailyGoalEntity(_tmpDate, _tmpUpdatedAt, _tmpSteps, _tmpCalories, _tmpDistanceWalkingMeters, _tmpDistanceRunningMeters, _tmpTime, _tmpSyncedSteps);
						_result.add(_item);
					}
					entities = _result;
				} finally {
					_cursor.close();
					_statement.release();
				}
				return entities;
			}
		}, continuation);
	}

	/**
	 * Adds to calories, time and distance_running through runningStatsUpdater, e.g. a stored 800
	 * plus 200 gives 1000; it resumes with the number of rows changed, 0 when no row has that
	 * date.
	 */
	@Override
	public Object updateGoalProgress(String date, double calories, long time, double distanceRunning, Continuation<? super Integer> continuation) {
		return CoroutinesRoom.execute(this.database, true, new Callable() {

			@Override
			public Object call() {
				final Integer _tmp;
				final SupportSQLiteStatement _stmt;
				_stmt = DailyGoalDao2.this.runningStatsUpdater.acquire();
				_stmt.bindDouble(1, calories);
				_stmt.bindLong(2, time);
				_stmt.bindDouble(3, distanceRunning);
				if(date == null)
					_stmt.bindNull(4);
				else
					_stmt.bindString(4, date);
				DailyGoalDao2.this.database.beginTransaction();
				try {
					_tmp = _stmt.executeUpdateDelete();
					DailyGoalDao2.this.database.setTransactionSuccessful();
				} finally {
					DailyGoalDao2.this.database.endTransaction();
					// Same release rule as in updateGoalIfMoreSteps.
					SharedSQLiteStatement runningStatsUpdater = DailyGoalDao2.this.runningStatsUpdater;
					runningStatsUpdater.release(_stmt);
				}
				return _tmp;
			}
		}, continuation);
	}

	/**
	 * Same as updateGoalProgress but adds to distance_walking; the values accumulate rather than
	 * replace.
	 */
	@Override
	public Object updateGoalTarget(String date, double calories, long time, double distanceWalking, Continuation<? super Integer> continuation) {
		return CoroutinesRoom.execute(this.database, true, new Callable() {

			@Override
			public Object call() {
				final Integer _tmp;
				final SupportSQLiteStatement _stmt;
				_stmt = DailyGoalDao2.this.walkingStatsUpdater.acquire();
				_stmt.bindDouble(1, calories);
				_stmt.bindLong(2, time);
				_stmt.bindDouble(3, distanceWalking);
				if(date == null)
					_stmt.bindNull(4);
				else
					_stmt.bindString(4, date);
				DailyGoalDao2.this.database.beginTransaction();
				try {
					_tmp = _stmt.executeUpdateDelete();
					DailyGoalDao2.this.database.setTransactionSuccessful();
				} finally {
					DailyGoalDao2.this.database.endTransaction();
					SharedSQLiteStatement walkingStatsUpdater = DailyGoalDao2.this.walkingStatsUpdater;
					walkingStatsUpdater.release(_stmt);
				}
				return _tmp;
			}
		}, continuation);
	}

	/**
	 * Increments rather than sets: a stored 1000 plus 250 becomes 1250; it returns 0 when no row
	 * has that date.
	 */
	@Override
	public Object updateSteps(String date, int steps, Continuation<? super Integer> continuation) {
		return CoroutinesRoom.execute(this.database, true, new Callable() {

			@Override
			public Object call() {
				final Integer _tmp;
				final SupportSQLiteStatement _stmt;
				_stmt = DailyGoalDao2.this.stepsIncrementer.acquire();
				_stmt.bindLong(1, ((long)steps));
				if(date == null)
					_stmt.bindNull(2);
				else
					_stmt.bindString(2, date);
				DailyGoalDao2.this.database.beginTransaction();
				try {
					_tmp = _stmt.executeUpdateDelete();
					DailyGoalDao2.this.database.setTransactionSuccessful();
				} finally {
					DailyGoalDao2.this.database.endTransaction();
					SharedSQLiteStatement stepsIncrementer = DailyGoalDao2.this.stepsIncrementer;
					stepsIncrementer.release(_stmt);
				}
				return _tmp;
			}
		}, continuation);
	}

	@Override
	public Object insertOrUpdateIfNeeded(List<DailyGoalEntity> goals, Continuation<? super Unit> continuation) {
		// withTransaction gives the inherited implementation one transaction, so all the database
		// work it does commits or rolls back together.
		return RoomDatabaseKt.withTransaction(this.database, new Function1() {

			@Override
			public Object invoke(Object p1) {
				Continuation transactionContinuation = (Continuation) p1;
				int schemaVersion = SCHEMA_VERSION;
				return DailyGoalDao2.super.insertOrUpdateIfNeeded(goals, transactionContinuation);
			}
		}
		, continuation);
	}

	/**
	 * Overwrites synced_steps for the date; the changed-row count is dropped, so a missing row
	 * goes unnoticed.
	 */
	@Override
	public Object updateSyncedStep(String date, int syncedSteps, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(this.database, true, new Callable() {

			@Override
			public Object call() {
				final SupportSQLiteStatement _stmt;
				_stmt = DailyGoalDao2.this.syncedStepsUpdater.acquire();
				_stmt.bindLong(1, ((long)syncedSteps));
				if(date == null)
					_stmt.bindNull(2);
				else
					_stmt.bindString(2, date);
				DailyGoalDao2.this.database.beginTransaction();
				try {
					_stmt.executeUpdateDelete();
					DailyGoalDao2.this.database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					DailyGoalDao2.this.database.endTransaction();
					SharedSQLiteStatement syncedStepsUpdater = DailyGoalDao2.this.syncedStepsUpdater;
					syncedStepsUpdater.release(_stmt);
				}
			}
		}
		, continuation);
	}

	/**
	 * Wrapped the same way as insertOrUpdateIfNeeded, so all updates from the map land in one
	 * transaction.
	 */
	@Override
	public Object setSyncedSteps(Map<String, Integer> stepsByDate, Continuation<? super Unit> continuation) {
		return RoomDatabaseKt.withTransaction(this.database, new Function1() {

			@Override
			public Object invoke(Object p1) {
				Continuation transactionContinuation = (Continuation) p1;
				int schemaVersion = SCHEMA_VERSION;
				return DailyGoalDao2.super.setSyncedSteps(stepsByDate, transactionContinuation);
			}
		}
		, continuation);
	}
}
