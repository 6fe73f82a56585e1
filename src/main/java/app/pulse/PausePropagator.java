/*
 * Pauses a second animator whenever the animator it listens to pauses; resume events are ignored.
 */
package app.pulse;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

public final class PausePropagator implements Animator.AnimatorPauseListener {
    public final Animator target;

    public PausePropagator(PulseAnimationContainer pulseAnimationContainer, Animator animator) {
        this.target = animator;
    }

    @Override
    public void onAnimationPause(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // Pausing is one-way here: this listener never resumes the target.
        this.target.pause();
    }

    @Override
    public void onAnimationResume(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }
}
