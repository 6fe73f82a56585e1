/*
 * A zero-argument Kotlin function that wraps the held WorkoutGoal in Koin definition parameters,
 * for use where Koin asks for a parameter supplier.
 */
package app.sizing;

import app.tracker.data.profile.WorkoutGoal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParametersKt;

public final class ProfileSizeLambda extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        // Builds a new parameters object on every call, each one carrying the same profile
        // reference.
        return DefinitionParametersKt.parametersOf(this.profile);
    }

    public ProfileSizeLambda(WorkoutGoal profile) {
        // Arity zero matches Function0.
        super(0);
        this.profile = profile;
    }

    public final WorkoutGoal profile;
}
