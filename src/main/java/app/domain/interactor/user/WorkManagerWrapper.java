package app.domain.interactor.user;

import m.g0.t_2;
import q.a0.c.j;

/**
 * Holds the work manager given at construction; the final field never changes.
 */
public final class WorkManagerWrapper {
    public final t_2 workManager;

    public WorkManagerWrapper(t_2 workManager) {
        j.f(workManager, "workManager");
        this.workManager = workManager;
    }
}
