/*
 * Resumes a second animator when the observed animator resumes. Pause events do nothing here, so
 * pausing the second animator needs a separate pause listener.
 */
package app.pulse;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

public final class ResumePropagator implements Animator.AnimatorPauseListener {
    public final Animator target;

    public ResumePropagator(PulseAnimationContainer pulseAnimationContainer, Animator animator) {
        this.target = animator;
    }

    @Override
    public void onAnimationPause(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationResume(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        this.target.resume();
    }
}
