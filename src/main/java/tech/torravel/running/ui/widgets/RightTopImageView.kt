/*
 * Image view that scales its drawable to cover the content area and pins it to the top-right
 * corner, recomputing the image matrix each time the frame is set.
 */
package tech.torravel.running.ui.widgets

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image that fills the view like centerCrop but keeps the drawable's top-right corner in view.
 */
class RightTopImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val drawable = drawable
        if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            val viewWidth = (r - l - paddingLeft - paddingRight).toFloat()
            val viewHeight = (b - t - paddingTop - paddingBottom).toFloat()
            // The larger ratio makes the image cover both sides; a 100×50 drawable in a 200×200
            // area scales by 4 to 400×200.
            val scale = maxOf(viewWidth / drawable.intrinsicWidth, viewHeight / drawable.intrinsicHeight)
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            // Shifts the image left by its overflow, here 200 − 400 = −200, so the right edges
            // line up while the top stays at 0.
            matrix.postTranslate(viewWidth - drawable.intrinsicWidth * scale, 0f)
            imageMatrix = matrix
        }
        return super.setFrame(l, t, r, b)
    }
}
