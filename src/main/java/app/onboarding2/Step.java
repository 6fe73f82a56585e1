/*
 * Read-only step properties implemented by both the OnboardingStep and UnlockStep enums.
 */
package app.onboarding2;

public interface Step {
    String getKey();

    int getViewId();

    boolean getRequired();

    boolean getSkippable();

    boolean getBackEnabled();

    int getActionId();
}
