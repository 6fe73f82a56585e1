package app.workout.interactor;

import app.core.task.Interactor;
import app.data.repository.WorkoutsRepository;
import q.a0.c.j;
import q.m_2;
import q.y.d;

public final class WorkoutsInRangeAction extends Interactor {
    public final WorkoutsRepository workoutsRepository;

    public WorkoutsInRangeAction(WorkoutsRepository workoutsRepository) {
        super(null, 1, null);
        j.f(workoutsRepository, "workoutsRepository");
        this.workoutsRepository = workoutsRepository;
    }

    /**
     * The input must be an m_2 whose g and h are Numbers. g is passed as the first argument and h
     * as the second, both as longs.
     */
    @Override
    public Object doInvoke(Object obj, d dVar) {
        m_2 pair = (m_2) obj;
        return this.workoutsRepository.database.workoutDao().getWorkoutsInRange(((Number) pair.g).longValue(), ((Number) pair.h).longValue(), dVar);
    }
}
