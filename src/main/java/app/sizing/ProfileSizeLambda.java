package app.sizing;

import app.tracker.data.profile.WorkoutGoal;

import q.a0.b.Function0;
import q.a0.c.Lambda;
import q.f0.o.b.w0.m.p1.c;

/**
 * Takes the profile at construction and calls c.Z0 with it on every invoke; the result is not
 * cached.
 */
public final class ProfileSizeLambda extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return c.Z0(this.profile);
    }

    public ProfileSizeLambda(WorkoutGoal profile) {
        // 0 is the arity, matching the no-argument Function0.
        super(0);
        this.profile = profile;
    }

    public final WorkoutGoal profile;
}
