/*
 * Interactor that takes a pair of two numeric bounds and asks the training plan dao for the ids
 * completed between them; its base class is built with the Default dispatcher.
 */
package app.workout.interactor;

import app.core.task.Interactor;
import app.data.repository.WorkoutsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

public final class WorkoutsInRangeAction extends Interactor {
    public final WorkoutsRepository workoutsRepository;

    public WorkoutsInRangeAction(WorkoutsRepository workoutsRepository) {
        super(Dispatchers.getDefault());
        Intrinsics.checkNotNullParameter(workoutsRepository, "workoutsRepository");
        this.workoutsRepository = workoutsRepository;
    }

    @Override
    public Object execute(Object obj, Continuation dVar) {
        Pair pair = (Pair) obj;
        // Both pair members are read as Number and widened to long, so Integer or Long bounds both
        // work, while a non-Number member throws ClassCastException; for example Pair(1000L,
        // 2000L) queries between 1000 and 2000.
        return this.workoutsRepository.getDatabase().trainingPlanDao().getIdsCompletedBetween(((Number) pair.getFirst()).longValue(), ((Number) pair.getSecond()).longValue(), dVar);
    }
}
