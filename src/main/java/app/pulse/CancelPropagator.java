/*
 * Forwards cancellation from the animator it listens to onto a second animator, so cancelling the
 * first also cancels the second. The other callbacks only check their argument.
 */
package app.pulse;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

public final class CancelPropagator implements Animator.AnimatorListener {
    /**
     * Set once in the constructor and cancelled each time the observed animator is cancelled.
     */
    public final Animator target;

    public CancelPropagator(PulseAnimationContainer pulseAnimationContainer, Animator animator) {
        this.target = animator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        this.target.cancel();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }
}
