/*
 * Restarts a second animator each time the observed animator reports a repeat. Start, end and
 * cancel only check their argument.
 */
package app.pulse;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

public final class RepeatPropagator implements Animator.AnimatorListener {
    /**
     * Set once in the constructor; every repeat callback calls start() on it.
     */
    public final Animator target;

    public RepeatPropagator(PulseAnimationContainer pulseAnimationContainer, Animator animator) {
        this.target = animator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        this.target.start();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }
}
