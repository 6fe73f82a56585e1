/*
 * Draws a row of rounded sections with fixed gaps between them. Sections are filled in the theme's
 * secondary color up to a fractional progress value, and the rest are drawn in a translucent
 * background color. onMeasure works out the width of one section from the available width. onDraw
 * then lays the sections out left to right, and uses per-section weights instead only when their
 * count matches sectionsCount. setProgress offsets its value by currentSection, then applies the
 * result at once or animates it linearly.
 */
package tech.torravel.running.ui.widgets.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.floor
import map.gps.runningforweightloss.runningtracker.R
import app.core.util.resolveColor
import app.prefs.dpToPx


class SectionProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Values of zero or less are ignored. A valid count recomputes section widths from the current
     * view width, so the gaps stay correct after layout.
     */
    var sectionsCount: Int = 6
        set(value) {
            if (value > 0) {
                field = value
                setItemWidth(calculateItemWidth(width))
                invalidate()
            }
        }

    /**
     * One-based section that setProgress adds its fraction to. It is read only there, so it must
     * be set before that call.
     */
    var currentSection: Int = 0

    private var animationDuration = 200L
    private val cornerRadius = dpToPx(2)
    private val sectionGap = dpToPx(4)
    private var weights: List<Int> = listOf()
    private var weightSum: Int = 0

    private val progressPaint: Paint = Paint().apply {
        isAntiAlias = true
        resolveColor(context, R.attr.colorSecondary)?.let { color = it.toInt() }
        style = Paint.Style.FILL
    }

    private val backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = context.getColor(R.color.white_a20)
        style = Paint.Style.FILL
    }

    /**
     * Width of one equal section. totalWidth is this times sectionsCount, which is the view width
     * minus all gaps, and weighted sections share it.
     */
    private var itemWidth = 0f
    private var totalWidth: Float = 0f

    private val rect = RectF()

    private var animator: ValueAnimator? = null
    private var progress: Float = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val height = height.toFloat()
        // The integer part picks the partly filled section. For progress 2.4, sections 0 and 1 are
        // filled, section 2 gets its background plus a 40% fill, and sections 3 to 5 stay
        // background.
        val completedSections = floor(progress).toInt()
        val useWeights = weights.size == sectionsCount
        var position = 0f
        repeat(sectionsCount) { index ->
            val itemWidth = when {
                useWeights -> {
                    // Weights 1, 2, 3 with totalWidth 240 give widths of 40, 80 and 120.
                    totalWidth * (weights[index].toFloat() / weightSum)
                }
                else -> {
                    this.itemWidth
                }
            }

            rect.set(position, 0f, position + itemWidth, height)

            if (index == completedSections) {
                val sectionProgress = progress - floor(progress)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)

                // Shrinks the same rect to the filled fraction, so the fill is drawn over the
                // background just painted.
                rect.right = rect.left + itemWidth * sectionProgress

                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, progressPaint)
            } else {
                val paint = if (index < progress) {
                    progressPaint
                } else {
                    backgroundPaint
                }

                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            }

            position += itemWidth + sectionGap
        }
    }

    private fun setItemWidth(width: Float) {
        itemWidth = width
        totalWidth = width * sectionsCount
    }

    private fun setWeights(weights: List<Int>) {
        this.weights = weights
        this.weightSum = weights.sum()
    }

    fun animateProgress(target: Float) {
        animator?.cancel()
        // Starts from the present progress, so a call during an animation continues from wherever
        // the cancelled animator stopped.
        animator = ValueAnimator.ofFloat(progress, target).apply {
            duration = animationDuration
            // A null interpolator makes ValueAnimator interpolate linearly.
            interpolator = null
            addUpdateListener { animation ->
                progress = animation.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun setProgress(progress: Float, shouldAnimate: Boolean) {
        // Converts a fraction of the current section into an absolute position: currentSection 3
        // with progress 0.5 gives 2.5.
        val position = currentSection - 1 + progress
        when {
            // Changes under 0.001 are applied directly instead of starting an animation.
            shouldAnimate && abs(position - this.progress) > 0.001f -> {
                animateProgress(position)
            }
            else -> {
                this.progress = position
                invalidate()
            }
        }
    }

    fun updateItemWidth(width: Int) {
        setItemWidth(calculateItemWidth(width))
    }

    /**
     * Example: a width of 300 px, a gap of 8 px and 6 sections give (300 - 40) / 6, about 43.3 px
     * per section.
     */
    private fun calculateItemWidth(width: Int) = (width - (sectionGap * (sectionsCount - 1))) / sectionsCount

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the spec size rather than the measured width, so the sections follow the width the
        // parent offers.
        val width = MeasureSpec.getSize(widthMeasureSpec)

        updateItemWidth(width) // set itemWidth when we have width
    }

    fun setSectionWeights(list: List<Int>) {
        setWeights(list)
        invalidate()
    }
}
