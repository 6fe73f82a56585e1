/*
 * Inserts one UserEntity through the UserDao's insertion adapter inside a transaction on its
 * database and returns the new row id.
 */
package app.goals.db;

import app.data.entity.UserEntity;
import java.util.concurrent.Callable;

public class TrainingPlanInsertCallable implements Callable<Long> {
    public final UserDao dao;
    public final UserEntity plan;

    public TrainingPlanInsertCallable(UserDao dao, UserEntity plan) {
        this.dao = dao;
        this.plan = plan;
    }

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
            long result = dao.insertionAdapter.insertAndReturnId(plan);
            // Skipped when the insert throws, so endTransaction in finally then rolls back rather
            // than commits.
            dao.database.setTransactionSuccessful();
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }

}
