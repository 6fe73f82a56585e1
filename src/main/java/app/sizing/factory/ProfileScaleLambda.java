/*
 * A zero-argument Kotlin function. Each call wraps the held WorkoutGoal in fresh Koin definition
 * parameters, so it can serve where Koin expects a parameter supplier.
 */
package app.sizing.factory;

import app.tracker.data.profile.WorkoutGoal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParametersKt;

public final class ProfileScaleLambda extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        // Makes a new parameters object per call, always around the same profile reference.
        return DefinitionParametersKt.parametersOf(this.profile);
    }

    public ProfileScaleLambda(WorkoutGoal profile) {
        // Arity zero matches Function0.
        super(0);
        this.profile = profile;
    }

    public final WorkoutGoal profile;
}
