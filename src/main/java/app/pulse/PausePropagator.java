package app.pulse;

import android.animation.Animator;

import q.a0.c.j;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

/**
 * Pauses the target whenever the observed animator pauses; a resume is not forwarded from here.
 */
public final class PausePropagator implements Animator.AnimatorPauseListener {
    public final Animator target;

    public PausePropagator(PulseAnimationContainer pulseAnimationContainer, Animator animator) {
        this.target = animator;
    }

    @Override
    public void onAnimationPause(Animator animator) {
        j.g(animator, "animator");
        this.target.pause();
    }

    @Override
    public void onAnimationResume(Animator animator) {
        j.g(animator, "animator");
    }
}
