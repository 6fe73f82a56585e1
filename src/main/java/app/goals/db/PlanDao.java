/*
 * Declares reads and LiveData observers for the current plan, held as UserEntity rows, on top of
 * BaseDao's generic writes, and adds setCurrent to switch which plan is current.
 */
package app.goals.db;

import androidx.lifecycle.LiveData;
import app.data.entity.UserEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class PlanDao extends BaseDao<UserEntity> {

    public abstract void clearOthers(int newCurrentId);

    public abstract Object getCurrentPlan(Continuation<? super UserEntity> c);

    public abstract LiveData<UserEntity> observeCurrentPlan();

    public abstract Object getCurrentPlanId(Continuation<? super Integer> c);

    public abstract Object getCurrentPlanName(Continuation<? super String> c);

    public abstract LiveData<String> observeCurrentPlanName();

    public abstract Object hasCurrentPlan(Continuation<? super Boolean> c);

    public abstract LiveData<Boolean> observeHasCurrentPlan();

    public abstract Object getPlanCount(Continuation<? super Integer> c);

    public abstract Object getUserId(Continuation<? super Integer> c);

    /**
     * clearOthers is a plain blocking call made with the new entity's id before the save begins.
     * Only insertOrUpdate can suspend, which is why only its result is checked for the suspension
     * marker.
     */
    public Object setCurrent(UserEntity newCurrent, Continuation<? super Unit> continuation) {
        clearOthers(newCurrent.id);
        Object result = insertOrUpdate(newCurrent, continuation);
        // report Unit unless the save suspended
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
