package app.di.factories;

import app.text.StringConcat;
import app.tracker.data.profile.WorkoutGoal;
import app.ui.plantooltip.PlanLoseWeightTooltip;
import app.ui.plantooltip.PlanRun10kTooltip;
import app.ui.plantooltip.PlanRun5kTooltip;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class GoalTypeMapper extends q.a0.c.k implements q.a0.b.p_2 {
    public static final GoalTypeMapper INSTANCE = new GoalTypeMapper();
    
    @Override
    public Object k(final Object receiver, final Object parameters) {
        // The first parameter must be a WorkoutGoal.
        final WorkoutGoal goal = (WorkoutGoal) StringConcat.checkAndGetFirst((w.a.c.p.a) receiver, "$receiver", (w.a.c.m.a) parameters, "<name for destructuring parameter 0>");
        q.a0.c.j.f(goal, "goal");
        // Maps by ordinal: 0 to lose weight, 1 to run 5k, 2 to run 10k. Reordering WorkoutGoal
        // constants changes this mapping, and any other ordinal throws q.k.
        switch (goal.ordinal()) {
            default: {
                throw new q.k();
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
