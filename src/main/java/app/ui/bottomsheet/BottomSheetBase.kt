/*
 * Base for bottom sheet fragments shown with a transparent dialog theme. The sheet's margins,
 * background and dialog theme all come from theme attributes, with fixed fallbacks.
 */
package app.ui.bottomsheet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.prefs.toPx
import app.core.util.resolveDimension
import app.core.util.resolveResourceId
import app.ui.binding2.BaseBindingFragment
import map.gps.runningforweightloss.runningtracker.R


abstract class BottomSheetBase<VB : ViewBinding> : BaseBindingFragment<VB>() {

    // Each value comes from the current theme and falls back to a default when the attribute is missing
    val horizontalMargin by lazy {
        resolveDimension(
            requireContext(),
            R.attr.transparent_bottom_dialog_hor_margin
        )?.toInt() ?: 16.toPx()
    }

    val bottomMargin by lazy {
        resolveDimension(
            requireContext(),
            R.attr.transparent_bottom_dialog_bottom_margin
        )?.toInt() ?: 16.toPx()
    }

    val background by lazy {
        resolveResourceId(
            requireContext(),
            R.attr.transparent_bottom_dialog_background
        ) ?: R.drawable.bg_rounded_rect_surface_18
    }


    /**
     * Assumes the root view's layout params are MarginLayoutParams; any other type makes the cast
     * throw. The top margin is always 0.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                horizontalMargin,
                0,
                horizontalMargin,
                bottomMargin
            )
            // The params are assigned back so the changed margins are applied to the view's
            // layout.
            view.layoutParams = this
        }
        view.setBackgroundResource(background)
    }

    /**
     * The dialog theme is looked up on every call, not cached like the other values.
     */
    override fun getTheme(): Int {
        return resolveResourceId(
            requireContext(),
            R.attr.transparent_bottom_dialog_theme
        ) ?: R.style.Theme_FitApps_BottomSheetDialog_Transparent
    }
}
