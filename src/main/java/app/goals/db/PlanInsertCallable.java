/*
 * Inserts one TrainingPlanEntity through the DAO's insertion adapter inside a transaction on the
 * DAO's database and returns the new row id.
 */
package app.goals.db;

import app.data.entity.TrainingPlanEntity;
import java.util.concurrent.Callable;

public class PlanInsertCallable implements Callable<Long> {
    public final TrainingPlanDaoImpl dao;
    public final TrainingPlanEntity plan;

    public PlanInsertCallable(TrainingPlanDaoImpl dao, TrainingPlanEntity plan) {
        this.dao = dao;
        this.plan = plan;
    }

    @Override
    public Long call() {
        dao.__db.beginTransaction();
        try {
            long result = dao.insertionAdapter.insertAndReturnId(plan);
            // If the insert throws, this line is skipped, so endTransaction in finally rolls the
            // insert back instead of committing it.
            dao.__db.setTransactionSuccessful();
            return result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
