/*
 * Every method except scaleView calls the static helper with ViewAnimations.INSTANCE first and a
 * trailing 0. scaleView calls the instance method directly.
 */
package app.browser

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * [ViewAnimations] with its default arguments (full opacity, 300 ms, no delay) as Kotlin
 * defaults, for the Kotlin screens that call it with named or left-out arguments. Every call goes
 * to the Java helper with all arguments given.
 */
object ViewAnimationDefaults {

    /**
     * alpha is the target opacity; fadeTo(view) with all defaults animates to 1 over 300 ms,
     * starting at once.
     */
    fun fadeTo(view: View, alpha: Float = 1f, duration: Long = 300L, delay: Long = 0L): ObjectAnimator =
        ViewAnimations.fadeTo(ViewAnimations.INSTANCE, view, alpha, duration, delay, 0)

    fun slideXWithFade(
        view: View,
        fromTranslationX: Float,
        toTranslationX: Float,
        fadeTo: Float = 1f,
        duration: Long = 300L,
        delay: Long = 0L,
    ): AnimatorSet = ViewAnimations.slideXWithFade(
        ViewAnimations.INSTANCE, view, fromTranslationX, toTranslationX, fadeTo, duration, delay, 0
    )

    fun slideYWithFade(
        view: View,
        fromTranslationY: Float,
        toTranslationY: Float,
        fadeTo: Float = 1f,
        duration: Long = 300L,
        delay: Long = 0L,
    ): AnimatorSet = ViewAnimations.slideYWithFade(
        ViewAnimations.INSTANCE, view, fromTranslationY, toTranslationY, fadeTo, duration, delay, 0
    )

    /**
     * Only the duration has a default here; there is no delay parameter.
     */
    fun scale(view: View, scale: Float, duration: Long = 300L): AnimatorSet =
        ViewAnimations.scale(ViewAnimations.INSTANCE, view, scale, duration, 0)

    /**
     * Has no defaults, so all three arguments must be given.
     */
    fun scaleView(view: View, targetScale: Float, duration: Long): AnimatorSet =
        ViewAnimations.INSTANCE.scaleView(view, targetScale, duration)
}
