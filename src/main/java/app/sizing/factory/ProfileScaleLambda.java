package app.sizing.factory;

import app.tracker.data.profile.WorkoutGoal;

import q.a0.b.Function0;
import q.a0.c.Lambda;
import q.f0.o.b.w0.m.p1.c;

/**
 * Calls c.Z0 with the stored profile on each invoke; the arity of 0 matches Function0.
 */
public final class ProfileScaleLambda extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return c.Z0(this.profile);
    }

    public ProfileScaleLambda(WorkoutGoal profile) {
        super(0);
        this.profile = profile;
    }

    public final WorkoutGoal profile;
}
