/*
 * Sends each animation frame's integer value to CircleProgressView.applyProgress so that the arc
 * view redraws at that progress.
 */
package app.ui.progress.arc

import android.animation.ValueAnimator
import tech.torravel.running.ui.widgets.progress.arc.CircleProgressView

class ProgressUpdateListener(
    private val view: CircleProgressView,
    duration: Long,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator?) {
        if (animator != null) {
            // The cast expects an integer animator, such as one from ValueAnimator.ofInt. Float
            // values would throw here.
            val animProgress = animator.animatedValue as Int
            CircleProgressView.applyProgress(view, animProgress)
        }
    }
}
