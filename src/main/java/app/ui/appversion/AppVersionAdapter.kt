/*
 * Supplies a one-row list whose single item is a fixed version string, held by the shared list
 * adapter base and shown through an app-version view holder.
 */
package app.ui.appversion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.list.SimpleListAdapter
import app.ui.binding.ItemAppVersionBinding

/**
 * Shows the app version as a single list item.
 */
class AppVersionAdapter : SimpleListAdapter<String>(
    listOf("1.9.1")
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated without attaching, because the RecyclerView attaches each row view itself.
        val binding = ItemAppVersionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppVersionViewHolder(binding)
    }
}
