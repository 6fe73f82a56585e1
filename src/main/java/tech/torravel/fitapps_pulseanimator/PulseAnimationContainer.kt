/*
 * Frame that draws growing, fading rounded rectangles behind the pulsed child while an endless
 * animation runs. startAnimateWithData posts a setup step. startPulse builds one PulseItem per
 * halo, staggered by the delay, and starts a looping ValueAnimator over the whole cycle. Its
 * frames go to PulseUpdateListener, and dispatchDraw reads the width, height and opacity rates
 * held in each item. Every item whose height rate exceeds 1 is painted around pulseView's centre
 * before the children are drawn, so the halos sit beneath them.
 */
package tech.torravel.fitapps_pulseanimator

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.core.util.resolveColor
import app.prefs.dpToPx
import app.pulse.PulseContainerSetup
import app.pulse.PulseUpdateListener
import map.gps.runningforweightloss.runningtracker.R

/**
 * Frame (stand-in for the fitapps_pulseanimator widget) that draws fading halos growing out of
 * its first child, over and over, once the animation is started.
 */
class PulseAnimationContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The pulse: [pulseCount] halos, each [pulseDuration] ms long and started [pulseDelay] ms
     * after the previous one, grow from [pulseStartWidthRate] to [pulsEndWidth] times the view's
     * width and from 1 to [pulseMaxHeight] times its height while their opacity goes from 1 to
     * [pulseSpeedIn].
     */
    class Configuration(
        val pulseStartWidthRate: Float = 1f,
        val pulsEndWidth: Float = 1.1f,
        val pulseMaxHeight: Float = 1.4f,
        val pulseSpeedIn: Float = 0f,
        val pulseCount: Int = 2,
        val pulseDuration: Int = 1200,
        val pulseDelay: Int = 600
    )

    /** One halo: its time window within the animation and its current size and opacity. */
    class PulseItem(
        val container: PulseAnimationContainer,
        val startTime: Int,
        val animationDuration: Int
    ) {
        /**
         * End of this halo's window within one cycle; with the defaults the second halo runs from
         * 600 to 1800.
         */
        val endTime = startTime + animationDuration
        val evaluator = FloatEvaluator()
        /**
         * Begins at the configured start width, so with the default rate of 1 a fresh halo is
         * exactly the view's width.
         */
        var widthRate = container.pulseConfig.pulseStartWidthRate
        var heightRate = 1f
        var heightAnimationRate = 1f
    }

    /** The child the halos grow out of. */
    @JvmField
    var pulseView: View? = null

    /**
     * Read only when startPulse runs; assigning a new value does not change a pulse already
     * running.
     */
    @JvmField
    var configuration = Configuration()

    val pulseConfig: Configuration
        get() = configuration

    val pulseMaxHeight: Float
        get() = configuration.pulseMaxHeight

    val pulseSpeedIn: Float
        get() = configuration.pulseSpeedIn

    val pulseItems = mutableListOf<PulseItem>()

    private val cornerRadius = dpToPx(8)
    /**
     * Opaque white when the theme gives no colorSecondary value.
     */
    private val color = resolveColor(context, R.attr.colorSecondary) ?: 0xFFFFFFFF.toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
    }

    /** Starts the pulse of the first child from the beginning, once it is laid out. */
    @JvmOverloads
    fun startAnimateWithData(configuration: Configuration = this.configuration) {
        // Posted, so the setup runs later on the UI thread and not inside this call.
        post(PulseContainerSetup(this, configuration))
    }

    /** Pulses [view] with the current configuration, replacing any running pulse. */
    fun startPulse(view: View) {
        // Cancelling first leaves only one animator feeding the items that are rebuilt below.
        animator?.cancel()
        val config = configuration
        pulseItems.clear()
        for (index in 0 until config.pulseCount) {
            pulseItems += PulseItem(this, index * config.pulseDelay, config.pulseDuration)
        }
        // One cycle lasts until the last halo ends; with the defaults that is (2 − 1) × 600 + 1200
        // = 1800. Because the animator counts from 0 to total over total milliseconds, its value
        // is the elapsed time in the cycle, in the same units as the items' start and end times.
        val total = (config.pulseCount - 1) * config.pulseDelay + config.pulseDuration
        animator = ValueAnimator.ofInt(0, total).apply {
            duration = total.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(PulseUpdateListener(this@PulseAnimationContainer, this))
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animator once the view leaves the window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val view = pulseView
        // With no pulse view, or no running animator, only the children are drawn.
        if (view != null && animator?.isRunning == true) {
            val centerX = (view.left + view.right) / 2f
            val centerY = (view.top + view.bottom) / 2f
            paint.color = color
            // A halo outside its time window is back at the view's size, hidden behind it.
            for (item in pulseItems.filter { it.heightRate > 1f }) {
                // Sizes are scaled from the pulse view and centred on its middle in this frame's
                // coordinates.
                val halfWidth = view.width * item.widthRate / 2
                val halfHeight = view.height * item.heightRate / 2
                // An opacity rate of 1 gives alpha 128, half opaque; the clamp keeps rates above
                // about 2 or below 0 inside the paint's 0–255 range.
                paint.alpha = (item.heightAnimationRate * 128).toInt().coerceIn(0, 255)
                canvas.drawRoundRect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth,
                    centerY + halfHeight, cornerRadius, cornerRadius, paint)
            }
        }
        super.dispatchDraw(canvas)
    }
}
