package app.training.sync;

import m.g0.t_2;
import q.a0.c.j;

/**
 * Holds the work manager given at construction; the final field never changes.
 */
public final class WorkManagerProvider {
    public final t_2 workManager;

    public WorkManagerProvider(t_2 workManager) {
        j.f(workManager, "workManager");
        this.workManager = workManager;
    }
}
