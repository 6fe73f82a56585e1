/*
 * Lists the onboarding screens, each tying an analytics key to a view id, a navigation action id
 * and three flags exposed through Step. The last constructor argument is a bit mask that replaces
 * flag arguments with fixed defaults, so the flags written in each entry are not always the ones
 * kept. Companion.findByKey maps a stored key back to its entry.
 */
package app.onboarding2;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum OnboardingStep implements Step {
    /**
     * Mask 56 (8+16+32) sets all three default bits, so these entries end with required and
     * backEnabled true and skippable false, despite the false arguments.
     */
    FITNESS_LEVEL("ob_fitness_level", R.id.fitness_level, R.id.action_global_fitness_level, false, false, false, 56),
    FITNESS_LEVEL_A_Q1("ob_fitness_level_a_q1", R.id.fitness_level_a_q1, R.id.action_global_fitness_level_a_q1, false,
            false, false, 56),
    FITNESS_LEVEL_A_Q2("ob_fitness_level_a_q2", R.id.fitness_level_a_q2, R.id.action_global_fitness_level_a_q2, false,
            false, false, 56),
    FITNESS_LEVEL_A_Q3("ob_fitness_level_a_q3", R.id.fitness_level_a_q3, R.id.action_global_fitness_level_a_q3, false,
            false, false, 56),
    GENDER_A("ob_gender_a", R.id.gender, R.id.action_global_gender, false, false, false, 56),
    GOALS_A("ob_goals_a", R.id.goals, R.id.action_global_goals, false, false, false, 56),
    ACTUAL_BODY_TYPE_A("ob_actual_bodytype_a", R.id.actual_body_type, R.id.action_global_actual_body_type, false, false,
            false, 56),
    TARGET_BODY_TYPE_A("ob_target_bodytype_a", R.id.target_body_type, R.id.action_global_target_body_type, false, false,
            false, 56),
    /**
     * Mask 24 (8+16) forces required and backEnabled to true but keeps the skippable argument, so
     * the height, weight, target weight and age steps are skippable.
     */
    HEIGHT("ob_personal_height_a", R.id.user_field_height, R.id.action_global_user_field_height, false, false, true, 24),
    WEIGHT("ob_personal_weight_a", R.id.user_field_weight, R.id.action_global_user_field_weight, false, false, true, 24),
    TARGET_WEIGHT("ob_personal_targetweight_a", R.id.user_field_target_weight,
            R.id.action_global_user_field_target_weight, false, false, true, 24),
    AGE("ob_personal_age_a", R.id.user_field_age, R.id.action_global_user_field_age, false, false, true, 24),
    /**
     * Mask 32 sets only the skippable default, so the creating and plan steps keep required and
     * backEnabled false from their arguments and are not skippable.
     */
    CREATING_A("ob_creating_a", R.id.creating_plan_a, R.id.action_global_creating_plan_a, false, false, false, 32),
    CREATING_B("ob_creating_b", R.id.creating_plan_b, R.id.action_global_creating_plan_b, false, false, false, 32),
    PLAN_D("ob_plan_d", R.id.plan_ready_d, R.id.action_global_plan_ready_d, false, false, false, 32),
    PLAN_E("ob_plan_e", R.id.plan_ready_e, R.id.action_global_plan_ready_e, false, false, false, 32),
    MOTIVATION("ob_motivation_a", R.id.motivation, R.id.action_global_motivation, false, false, false, 56),
    PREFERRED_ACTIVITY("ob_preferred_activity", R.id.preferred_activity, R.id.action_global_preferred_activity, false,
            false, false, 56),
    PREFERRED_ACTIVITY_B("ob_preferred_activity_b", R.id.preferred_activity_b, R.id.action_global_preferred_activity_b,
            false, false, false, 56),
    ACHIEVEMENT("ob_achievement", R.id.achievement, R.id.action_global_achievement, false, false, false, 56),
    TARGET_ZONES("ob_target_zones", R.id.target_zones, R.id.action_global_target_zones, false, false, false, 56);

    public static final Companion Companion = new Companion(null);
    /**
     * Each entry's key is distinct, so findByKey maps every key to exactly one step.
     */
    public final String key;
    public final int viewId;
    public final int actionId;
    public final boolean required;
    public final boolean backEnabled;
    public final boolean skippable;

    // Set bits of mask mark the flags that take their defaults (required, backEnabled: true; skippable: false)
    OnboardingStep(String key, int viewId, int actionId, boolean required, boolean backEnabled, boolean skippable,
                   int mask) {
        // Bits 8, 16 and 32 belong to required, backEnabled and skippable, in that order.
        boolean requiredValue = (mask & 8) != 0 ? true : required;
        boolean backEnabledValue = (mask & 0x10) != 0 ? true : backEnabled;
        boolean skippableValue = (mask & 0x20) != 0 ? false : skippable;
        this.key = key;
        this.viewId = viewId;
        this.actionId = actionId;
        this.required = requiredValue;
        this.backEnabled = backEnabledValue;
        this.skippable = skippableValue;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public boolean getRequired() {
        return required;
    }

    @Override
    public boolean getSkippable() {
        return skippable;
    }

    @Override
    public boolean getBackEnabled() {
        return backEnabled;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Linear scan over values(), which builds a new array on each call. It returns null for an
         * unknown or null id, since equals with a null argument is false. Example: ob_plan_e gives
         * PLAN_E.
         */
        public final OnboardingStep findByKey(String id) {
            for (OnboardingStep step : OnboardingStep.values()) {
                if (step.key.equals(id)) {
                    return step;
                }
            }
            return null;
        }

        public Companion() {}
    }
}
