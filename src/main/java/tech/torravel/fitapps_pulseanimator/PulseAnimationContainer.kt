package tech.torravel.fitapps_pulseanimator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.util.resolveColor
import app.prefs.dpToPx
import map.gps.runningforweightloss.runningtracker.R

/**
 * Frame (stand-in for the fitapps_pulseanimator widget) that draws a fading halo growing out of
 * its first child, over and over, once the animation is started.
 */
class PulseAnimationContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maxGrow = dpToPx(8)
    private val cornerRadius = dpToPx(8)
    private val color = resolveColor(context, R.attr.colorSecondary) ?: 0xFFFFFFFF.toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var progress = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        setWillNotDraw(false)
    }

    /** Starts the pulse from the beginning, whether or not it was running. */
    fun startAnimateWithData() {
        animator.cancel()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val child = getChildAt(0)
        if (child != null && animator.isRunning) {
            val grow = maxGrow * progress
            paint.color = color
            paint.alpha = ((1f - progress) * 128).toInt()
            canvas.drawRoundRect(child.left - grow, child.top - grow, child.right + grow,
                child.bottom + grow, cornerRadius + grow, cornerRadius + grow, paint)
        }
        super.dispatchDraw(canvas)
    }
}
