/*
 * Draws a ring progress indicator. The progress setter clamps the value and asks for a redraw.
 * Each onDraw fits an oval to the padded view area, which is a circle only when that area is
 * square. It paints the full track first and then sweeps the progress arc over it.
 */
package tech.torravel.running.ui.widgets.progress.arc

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.core.util.resolveColor
import app.prefs.dpToPx
import map.gps.runningforweightloss.runningtracker.R

/**
 * Circular progress: a faint full ring with an arc over it for progress percent (0–100), drawn
 * clockwise from the top.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            // Out-of-range input is clamped, not rejected: 130 draws a full ring and -5 an empty
            // one.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val strokeWidth = dpToPx(4)
    private val bounds = RectF()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = context.getColor(R.color.white_a20)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        // If the theme resolves no colorSecondary, the paint keeps Paint's default color.
        resolveColor(context, R.attr.colorSecondary)?.let { color = it }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // stroke inside the padding instead of clipping its outer half.
        val inset = strokeWidth / 2
        bounds.set(paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawOval(bounds, trackPaint)
        // -90° puts the start at 12 o'clock, and a positive sweep runs clockwise; progress 25
        // gives 360 × 25 / 100 = 90°, a quarter ring.
        canvas.drawArc(bounds, -90f, 360f * progress / 100, false, progressPaint)
    }

    companion object {
        @JvmStatic
        fun applyProgress(view: CircleProgressView, progress: Int) {
            view.progress = progress
        }
    }
}
