/*
 * Supplies the PlanTooltip values for the 10k plan, with the same placement, padding, previewSize
 * and ratios as PlanRun5kTooltip and only a different title and animation. applyStart uses a
 * top-tail background with extra top padding. applyEnd uses a bottom-tail background with extra
 * bottom padding.
 */
package app.ui.plantooltip

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import map.gps.runningforweightloss.runningtracker.R
import app.sizing.view.FigureAnimation
import app.prefs.toPx

class PlanRun10kTooltip : PlanTooltip {
    override val titleRes = R.string.plan_ready_personal_title_run_10k
    override val animationRes = R.raw.plan_b_run_10k
    override val previewSize = 920 to 405
    override val offsetRatio = 0.1f
    override val anchorRatio = 0.6f

    override fun applyStart(view: View) {
        view.setBackgroundResource(R.drawable.bg_plan_b_tooltip_after_top)
        view.setPadding(view.paddingLeft, 12.toPx(), view.paddingRight, view.paddingBottom)
        // 设置提示框在约束布局中的位置参数
        (view.layoutParams as ConstraintLayout.LayoutParams).also { params ->
            params.verticalBias = 0.41f
            // A bias of 0.965 leaves 96.5% of the free width on the left, which pins the tooltip
            // close to the right constraint.
            params.horizontalBias = 0.965f
            // Assigning the params again triggers a relayout, which applies the new biases.
            view.layoutParams = params
        }
    }

    override fun applyEnd(view: View) {
        view.setBackgroundResource(R.drawable.bg_plan_b_tooltip_now_bottom)
        // The top padding from an earlier applyStart is kept, so after both calls the top and the
        // bottom each carry 12.toPx().
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 12.toPx())
        // 设置提示框在约束布局中的位置参数
        (view.layoutParams as ConstraintLayout.LayoutParams).also { params ->
            params.verticalBias = 0.59f
            params.horizontalBias = 0.125f
            view.layoutParams = params
        }
    }
}
