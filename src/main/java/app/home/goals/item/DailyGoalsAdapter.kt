/*
 * Shows daily goal items in a list, inflating one ItemDailyGoalBinding per row and wrapping it in
 * a DailyGoalViewHolder. The diff callback matches rows by the date of their daily goal.
 */
package app.home.goals.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.base.list.BaseListAdapter
import app.ui.base.list.BindingViewHolder
import app.ui.base.list.DiffCallback
import app.ui.binding.ItemDailyGoalBinding

class DailyGoalsAdapter : BaseListAdapter<DailyGoalItem>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DailyGoalViewHolder {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        val binding = ItemDailyGoalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DailyGoalViewHolder(binding)
    }

    /** The shown goals, typed (the base adapter extends the raw ListAdapter). */
    @Suppress("UNCHECKED_CAST")
    override fun getCurrentList(): List<DailyGoalItem> = super.getCurrentList() as List<DailyGoalItem>

    companion object {
        val diffCallback = object : DiffCallback<DailyGoalItem>() {
            override fun areItemsTheSame(oldItem: DailyGoalItem, newItem: DailyGoalItem): Boolean {
                // Identity is the goal's date alone, so two items with the same date count as the
                // same row when the list is diffed.
                return oldItem.dailyGoal.date == newItem.dailyGoal.date
            }
        }
    }
}
