package app.pulse;

import android.animation.Animator;

import q.a0.c.j;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

/**
 * Starts the target each time the observed animator starts, so both begin together. Cancel, end
 * and repeat are not forwarded to the target.
 */
public final class StartPropagator implements Animator.AnimatorListener {
    public final Animator target;

    public StartPropagator(PulseAnimationContainer pulseAnimationContainer, Animator animator) {
        this.target = animator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        j.g(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        j.g(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        j.g(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        j.g(animator, "animator");
        this.target.start();
    }
}
