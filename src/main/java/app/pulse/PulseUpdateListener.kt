package app.pulse

import android.animation.Animator
import android.animation.ValueAnimator
import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer

/** Updates every pulse item of [container] from the animated time value and redraws it. */
class PulseUpdateListener(
  val container: PulseAnimationContainer,
  animator: Animator,
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    // The animator must produce Int values; any other value type makes this cast throw.
    val currentAnimationTime = animator.animatedValue as Int
    for (pulseItem in container.pulseItems) {
      // Only configure pulse items while they are inside their own time window
      if (pulseItem.startTime <= currentAnimationTime && pulseItem.endTime >= currentAnimationTime
      ) {
        // Calculation of local delta-time index
        val currentItemDeltaTime = currentAnimationTime - pulseItem.startTime
        // Progress is the fraction of the item's own duration: start 200, current 500, duration
        // 600 gives 0.5.
        val currentItemProgress = currentItemDeltaTime / pulseItem.animationDuration.toFloat()
        pulseItem.widthRate = pulseItem.evaluator.evaluate(
          currentItemProgress,
          pulseItem.container.pulseConfig.pulseStartWidthRate,
          pulseItem.container.pulseConfig.pulsEndWidth
        ) as Float
        pulseItem.heightRate = pulseItem.evaluator.evaluate(
          currentItemProgress,
          1f,
          pulseItem.container.pulseMaxHeight
        ) as Float
        pulseItem.heightAnimationRate = pulseItem.evaluator.evaluate(
          currentItemProgress,
          1f,
          pulseItem.container.pulseSpeedIn
        ) as Float
      } else {
        // Returning to start position when pulse item is hidden
        pulseItem.widthRate = pulseItem.container.pulseConfig.pulseStartWidthRate
        pulseItem.heightRate = 1f
        pulseItem.heightAnimationRate = 1f
      }
    }
    // Redraw once, after every item has been updated.
    container.invalidate()
  }
}
