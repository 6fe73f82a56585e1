/*
 * Acts as a Koin definition lambda that picks a fitness question from the OnboardingStep passed as
 * the first injected parameter. It returns a new instance on every call.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.onboarding2.OnboardingStep;
import app.fitness.question.impl.BeenRunnerBeforeQuestion;
import app.fitness.question.impl.HowFarRunTodayQuestion;
import app.fitness.question.impl.TimeWalkingQuestion;
import common.helpers.di.params.ParameterDestructuring;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ScreenViewFactory extends Lambda implements Function2 {
    public static final ScreenViewFactory INSTANCE = new ScreenViewFactory();

    @Override
    public Object invoke(Object obj, Object obj2) {
        OnboardingStep screen = (OnboardingStep) ParameterDestructuring.checkedFirstComponent((Scope) obj, "$receiver",
                (DefinitionParameters) obj2, "<name for destructuring parameter 0>");
        Intrinsics.checkNotNullParameter(screen, "screen");
        // The choice uses the enum's position, not its name, so reordering OnboardingStep
        // constants changes which question is built. For example, ordinal 2 yields a
        // BeenRunnerBeforeQuestion.
        int ordinal = screen.ordinal();
        if (ordinal == 1) {
            return new TimeWalkingQuestion();
        } else {
            if (ordinal == 2) {
                return new BeenRunnerBeforeQuestion();
            }
            if (ordinal == 3) {
                return new HowFarRunTodayQuestion();
            }
            // Ordinal 0 and any ordinal above 3 end here with an IllegalStateException, so only
            // three steps have a question.
            throw new IllegalStateException("Wrong screen".toString());
        }
    }

    public ScreenViewFactory() {
        super(2);
    }
}
