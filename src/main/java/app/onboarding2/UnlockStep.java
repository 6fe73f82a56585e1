/*
 * Lists the unlock screens as Step values. Besides the key, view id and action id, each carries a
 * second in-app action id and a group number that Step does not expose. As in OnboardingStep, a
 * trailing mask replaces flag arguments with defaults, here all false, and Companion.findByKey
 * looks an entry up by its key.
 */
package app.onboarding2;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UnlockStep implements Step {
    /**
     * Mask 112 (16+32+64) sets every default bit, so all three entries have required, backEnabled
     * and skippable false; all share group 3.
     */
    UNLOCK_C22("unlock_c_22", R.id.unlock_c22, R.id.action_global_unlock_c22, R.id.action_global_in_app_unlock_c22,
            false, false, false, 3, 112),
    UNLOCK_C23("unlock_c_23", R.id.unlock_c23, R.id.action_global_unlock_c23, R.id.action_global_in_app_unlock_c23,
            false, false, false, 3, 112),
    UNLOCK_C24("unlock_c_24", R.id.unlock_c24, R.id.action_global_unlock_c24, R.id.action_global_in_app_unlock_c24,
            false, false, false, 3, 112);

    public static final Companion Companion = new Companion(null);
    public final String key;
    public final int viewId;
    public final int actionId;
    /**
     * Read only through the public field, since getActionId returns actionId.
     */
    public final int inAppActionId;
    public final boolean required;
    public final boolean backEnabled;
    public final boolean skippable;
    public final int group;

    // Set bits of mask mark the flags that take their default (false)
    UnlockStep(String key, int viewId, int actionId, int inAppActionId, boolean required, boolean backEnabled,
               boolean skippable, int group, int mask) {
        boolean requiredValue = (mask & 0x10) != 0 ? false : required;
        boolean backEnabledValue = (mask & 0x20) != 0 ? false : backEnabled;
        boolean skippableValue = (mask & 0x40) != 0 ? false : skippable;
        this.key = key;
        this.viewId = viewId;
        this.actionId = actionId;
        this.inAppActionId = inAppActionId;
        this.required = requiredValue;
        this.backEnabled = backEnabledValue;
        this.skippable = skippableValue;
        this.group = group;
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
         * Returns the first entry whose key equals id, or null when none does, including for a
         * null id.
         */
        public final UnlockStep findByKey(String id) {
            for (UnlockStep step : UnlockStep.values()) {
                if (step.key.equals(id)) {
                    return step;
                }
            }
            return null;
        }

        public Companion() {}
    }
}
