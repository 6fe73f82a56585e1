/*
 * Updates one UserEntity through the UserDao's update adapter inside a transaction on its
 * database, returning Unit.
 */
package app.goals.db;

import app.data.entity.UserEntity;
import java.util.concurrent.Callable;
import kotlin.Unit;

public class TrainingPlanUpdateCallable implements Callable<Unit> {
    public final UserDao dao;
    public final UserEntity plan;

    public TrainingPlanUpdateCallable(UserDao dao, UserEntity plan) {
        this.dao = dao;
        this.plan = plan;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(plan);
            // Skipped when the update throws, so endTransaction in finally then rolls back rather
            // than commits.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }

}
