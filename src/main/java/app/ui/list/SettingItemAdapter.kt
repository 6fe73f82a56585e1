/*
 * Builds each settings row from its view binding and wraps it in an ItemViewHolder that receives
 * the adapter's click listener.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.list.SimpleListAdapter
import app.ui.binding.SettingItemBinding as ItemSettingBinding

class SettingItemAdapter<T : IconTextItem>(
    items: List<T>,
    private val clickListener: (T) -> Unit,
) : SimpleListAdapter<T>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        val inflater = LayoutInflater.from(parent.context)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) by its compiled name
        val view = ItemSettingBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, false) as ItemSettingBinding
        // Every holder gets the same listener.
        return ItemViewHolder(view, clickListener)
    }

}
