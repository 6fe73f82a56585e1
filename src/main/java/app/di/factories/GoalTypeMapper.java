/*
 * Koin definition lambda that turns a WorkoutGoal, obtained through
 * StringConcat.resolveFromProvider from the scope and parameters, into a new plan tooltip. The
 * goal's ordinal selects the tooltip, and every call builds a fresh object.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.text.StringConcat;
import app.tracker.data.profile.WorkoutGoal;
import app.ui.plantooltip.PlanLoseWeightTooltip;
import app.ui.plantooltip.PlanRun10kTooltip;
import app.ui.plantooltip.PlanRun5kTooltip;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class GoalTypeMapper extends Lambda implements Function2 {
    public static final GoalTypeMapper INSTANCE = new GoalTypeMapper();
    
    @Override
    public Object invoke(final Object receiver, final Object parameters) {
        final WorkoutGoal goal = (WorkoutGoal) StringConcat.resolveFromProvider((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "<name for destructuring parameter 0>");
        // A null goal throws here, before any tooltip is built.
        Intrinsics.checkNotNullParameter(goal, "goal");
        // The mapping depends on ordinal: 0 gives PlanLoseWeightTooltip, 1 gives PlanRun5kTooltip,
        // and 2 gives PlanRun10kTooltip. Reordering WorkoutGoal's constants changes which tooltip
        // each goal gets.
        switch (goal.ordinal()) {
            default: {
                // Any ordinal other than 0, 1 or 2 ends here.
                throw new NoWhenBranchMatchedException();
            }
            case 2: {
                return new PlanRun10kTooltip();
            }
            case 1: {
                return new PlanRun5kTooltip();
            }
            case 0: {
                return new PlanLoseWeightTooltip();
            }
        }
    }
    
    public GoalTypeMapper() {
        super(2);
    }
}
