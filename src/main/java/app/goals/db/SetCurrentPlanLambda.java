/*
 * Binds a UserDao and a UserEntity into a one-argument function that, given a continuation, runs
 * insertOrUpdate for that entity and returns its result, which may be the suspension marker.
 */
package app.goals.db;

import app.data.entity.UserEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class SetCurrentPlanLambda implements Function1 {
    public final UserDao dao;
    public final UserEntity plan;

    public SetCurrentPlanLambda(UserDao dao, UserEntity plan) {
        this.dao = dao;
        this.plan = plan;
    }

    @Override
    public Object invoke(Object c) {
        return dao.insertOrUpdate(plan, (Continuation<? super Unit>) c);
    }
}
