/*
 * Updates one TrainingPlanEntity through the DAO's update adapter inside a transaction on the
 * DAO's database, returning Unit.
 */
package app.goals.db;

import app.data.entity.TrainingPlanEntity;
import java.util.concurrent.Callable;
import kotlin.Unit;

public class PlanUpdateCallable implements Callable<Unit> {
    public final TrainingPlanDaoImpl dao;
    public final TrainingPlanEntity plan;

    public PlanUpdateCallable(TrainingPlanDaoImpl dao, TrainingPlanEntity plan) {
        this.dao = dao;
        this.plan = plan;
    }

    @Override
    public Unit call() {
        dao.__db.beginTransaction();
        try {
            dao.updateAdapter.handle(plan);
            // If the update throws, this line is skipped, so endTransaction in finally rolls the
            // change back instead of committing it.
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
