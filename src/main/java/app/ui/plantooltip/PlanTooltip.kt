/*
 * Maps five plain values of a goal's plan-ready chart onto the FigureAnimation getters that the
 * plan-ready screens read, so an implementer only declares the values.
 */
package app.ui.plantooltip

import app.sizing.view.FigureAnimation

/**
 * The plan-ready chart data of one goal (title, Lottie chart, chart preview size, the progress
 * points where the "now" and "after" labels appear), served through [FigureAnimation] whose
 * readers (PlanReadyFragment, PlanReadyDFragment) take the title from baseWidth, the animation
 * from baseHeight, the chart ratio from scaleRange and the label thresholds from endScale (now)
 * and startScale (after).
 */
interface PlanTooltip : FigureAnimation {
    val titleRes: Int
    val animationRes: Int
    val previewSize: Pair<Int, Int>
    val offsetRatio: Float
    val anchorRatio: Float

    /**
     * Every override returns its value unchanged, so a value set in an implementation reaches the
     * reader as it is.
     */
    override fun getBaseWidth(): Int = titleRes

    override fun getBaseHeight(): Int = animationRes

    override fun getScaleRange(): Pair<Int, Int> = previewSize

    override fun getEndScale(): Float = offsetRatio

    override fun getStartScale(): Float = anchorRatio
}
