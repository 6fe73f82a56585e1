/*
 * Supplies the PlanTooltip values for the lose-weight plan: a title string, a raw animation, a
 * previewSize pair and two ratios. It also gives two ways to place the tooltip view. applyStart
 * and applyEnd each swap the tail background, add 12.toPx() padding on one side, and move the view
 * by changing its ConstraintLayout biases.
 */
package app.ui.plantooltip

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import map.gps.runningforweightloss.runningtracker.R
import app.sizing.view.FigureAnimation
import app.prefs.toPx

class PlanLoseWeightTooltip : PlanTooltip {
    override val titleRes = R.string.plan_ready_personal_title_lose_weight
    override val animationRes = R.raw.plan_b_lose_weight
    override val previewSize = 1080 to 452
    override val offsetRatio = 0.1f
    override val anchorRatio = 0.5f

    override fun applyStart(view: View) {
        view.setBackgroundResource(R.drawable.bg_plan_b_tooltip_after_bottom)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 12.toPx())
        // 设置提示框在约束布局中的位置参数
        (view.layoutParams as ConstraintLayout.LayoutParams).also { params ->
            params.verticalBias = 0.55f
            // The cast requires a ConstraintLayout parent. A horizontal bias of 0.94 puts 94% of
            // the free space on the left, so the tooltip sits near the right constraint.
            params.horizontalBias = 0.94f
            // Writing the params back through the setter requests a new layout, so the view moves.
            view.layoutParams = params
        }
    }

    override fun applyEnd(view: View) {
        view.setBackgroundResource(R.drawable.bg_plan_b_tooltip_now_left)
        // If applyStart ran before, its bottom padding stays, because only the left side is set
        // here.
        view.setPadding(12.toPx(), view.paddingTop, view.paddingRight, view.paddingBottom)
        // 设置提示框在约束布局中的位置参数
        (view.layoutParams as ConstraintLayout.LayoutParams).also { params ->
            params.verticalBias = 0.14f
            params.horizontalBias = 0.24f
            view.layoutParams = params
        }
    }
}
