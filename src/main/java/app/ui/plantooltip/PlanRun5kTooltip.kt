/*
 * Supplies the PlanTooltip values for the 5k plan, with the same placement, padding, previewSize
 * and ratios as PlanRun10kTooltip and only a different title and animation. Both apply methods
 * cast layoutParams to ConstraintLayout.LayoutParams, so the view must sit in a ConstraintLayout.
 */
package app.ui.plantooltip

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import map.gps.runningforweightloss.runningtracker.R
import app.sizing.view.FigureAnimation
import app.prefs.toPx

class PlanRun5kTooltip : PlanTooltip {
    override val titleRes = R.string.plan_ready_personal_title_run_5k
    override val animationRes = R.raw.plan_b_run_5k
    override val previewSize = 920 to 405
    override val offsetRatio = 0.1f
    override val anchorRatio = 0.6f

    override fun applyStart(view: View) {
        view.setBackgroundResource(R.drawable.bg_plan_b_tooltip_after_top)
        view.setPadding(view.paddingLeft, 12.toPx(), view.paddingRight, view.paddingBottom)
        // 设置提示框在约束布局中的位置参数
        (view.layoutParams as ConstraintLayout.LayoutParams).also { params ->
            params.verticalBias = 0.41f
            // A vertical bias of 0.41 and a horizontal bias of 0.965 place the view slightly above
            // centre and near the right constraint.
            params.horizontalBias = 0.965f
            // Setting layoutParams again is what makes the changed biases take effect through a
            // relayout.
            view.layoutParams = params
        }
    }

    override fun applyEnd(view: View) {
        view.setBackgroundResource(R.drawable.bg_plan_b_tooltip_now_bottom)
        // Only the bottom padding is set here, so top padding left by applyStart stays in place.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 12.toPx())
        // 设置提示框在约束布局中的位置参数
        (view.layoutParams as ConstraintLayout.LayoutParams).also { params ->
            params.verticalBias = 0.59f
            params.horizontalBias = 0.125f
            view.layoutParams = params
        }
    }
}
