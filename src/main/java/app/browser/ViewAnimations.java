/*
 * Builds property animators for fading, sliding and scaling a view and returns them unstarted, so
 * callers choose when to start them. The static methods first swap in defaults from their mask
 * (alpha 1.0, 300 ms, no delay) and then build the animators; scale forwards to the instance
 * method scaleView.
 */
package app.browser;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * View animations; the static methods take a bit mask telling which arguments use their defaults.
 */
public final class ViewAnimations {

    public static final ViewAnimations INSTANCE = new ViewAnimations();

    public static ObjectAnimator fadeTo(ViewAnimations animations, View view, float alpha, long durationMillis, long startDelay, int defaults) {
        // Bit 2 selects full opacity, bit 4 a 300 ms duration and bit 8 no delay; for example,
        // defaults = 6 fades to 1.0 over 300 ms after startDelay.
        float targetAlpha = (defaults & 2) != 0 ? 1.0F : alpha;
        long duration = (defaults & 4) != 0 ? 300L : durationMillis;
        long delay = (defaults & 8) != 0 ? 0L : startDelay;
        // With a single value, the animation starts from the view's current alpha.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{targetAlpha});
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        return animator;
    }

    public static AnimatorSet slideXWithFade(ViewAnimations animations, View view, float from, float to, float fadeTo, long durationMillis, long startDelay, int defaults) {
        // Here bits 8, 16 and 32 select alpha 1.0, 300 ms and no delay; from and to are always
        // used as given.
        float targetAlpha = (defaults & 8) != 0 ? 1.0F : fadeTo;
        long duration = (defaults & 0x10) != 0 ? 300L : durationMillis;
        long delay = (defaults & 0x20) != 0 ? 0L : startDelay;
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[]{from, to});
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{targetAlpha});
        AnimatorSet set = new AnimatorSet();
        // play().with() starts the slide and the fade together, and the set's duration and delay
        // apply to both.
        set.play(slide).with(fade);
        set.setDuration(duration);
        set.setStartDelay(delay);
        return set;
    }

    public static AnimatorSet slideYWithFade(ViewAnimations animations, View view, float from, float to, float fadeTo, long durationMillis, long startDelay, int defaults) {
        float targetAlpha = (defaults & 8) != 0 ? 1.0F : fadeTo;
        long duration = (defaults & 0x10) != 0 ? 300L : durationMillis;
        long delay = (defaults & 0x20) != 0 ? 0L : startDelay;
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{from, to});
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{targetAlpha});
        AnimatorSet set = new AnimatorSet();
        // Both animators start together, just as in slideXWithFade.
        set.play(fade).with(slide);
        set.setDuration(duration);
        set.setStartDelay(delay);
        return set;
    }

    public static AnimatorSet scale(ViewAnimations animations, View view, float scale, long duration, int defaults) {
        // Bits 2 and 4 replace scale with 1.0 and duration with 300 ms.
        return animations.scaleView(view, (defaults & 2) != 0 ? 1.0F : scale, (defaults & 4) != 0 ? 300L : duration);
    }

    public final AnimatorSet scaleView(View view, float scale, long duration) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{scale});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{scale});
        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY);
        set.setDuration(duration);
        return set;
    }
}
