/*
 * Starts a second animator whenever the observed animator starts, so both begin together. Cancel,
 * end and repeat only check their argument.
 */
package app.pulse;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

public final class StartPropagator implements Animator.AnimatorListener {
    public final Animator target;

    public StartPropagator(PulseAnimationContainer pulseAnimationContainer, Animator animator) {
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
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // Only the start is forwarded, so ending or cancelling the observed animator leaves the
        // target running.
        this.target.start();
    }
}
