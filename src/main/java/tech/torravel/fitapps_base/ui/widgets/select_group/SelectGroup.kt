/*
 * Linear group that acts as a single choice. Each added child gets a click listener that selects
 * it by id. select marks exactly the children with that id and reports the id when any mark
 * changed.
 */
package tech.torravel.fitapps_base.ui.widgets.select_group

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Single-choice group (stand-in for the fitapps_base widget): its children are the options, a tap
 * selects the tapped child and deselects the others, and the listener gets the selected child's id.
 */
class SelectGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onSelectedChangeListener: ((Int) -> Unit)? = null

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Replaces any click listener the child already had.
        child.setOnClickListener { select(it.id) }
    }

    /** Selects the child with [id]; the listener is told only when the selection changes. */
    fun select(id: Int) {
        var changed = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An id that no child has deselects them all, and the listener still receives that id
            // if anything had been marked.
            val selected = child.id == id
            if (child.isSelected != selected) {
                child.isSelected = selected
                changed = true
            }
        }
        if (changed) onSelectedChangeListener?.invoke(id)
    }

    fun setOnSelectedChangeListener(listener: ((Int) -> Unit)?) {
        onSelectedChangeListener = listener
    }
}
