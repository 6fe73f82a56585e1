/*
 * Binds workout rows. Each row is a WorkoutItemViewHolder inflated unattached into the parent, and
 * the click callback is passed on to it. New lists are diffed with DIFF_CALLBACK.
 */
package app.ui.workoutselect.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.base.list.BaseListAdapter
import app.ui.base.list.BindingViewHolder
import app.ui.base.list.DiffCallback
import app.ui.binding.WorkoutItemBinding
import app.ui.workoutselect.item.holder.WorkoutItemViewHolder

class WorkoutListAdapter(
    private val onItemClicked: (WorkoutItem) -> Unit,
) : BaseListAdapter<WorkoutItem>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WorkoutItemViewHolder = WorkoutItemViewHolder(
        WorkoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onItemClicked,
    )

    companion object {
        // Items match by workout id, so an edited workout keeps its row position instead of being
        // removed and reinserted.
        private val DIFF_CALLBACK = object : DiffCallback<WorkoutItem>() {
            override fun areItemsTheSame(
                oldItem: WorkoutItem,
                newItem: WorkoutItem,
            ): Boolean = oldItem.workout.id == newItem.workout.id
        }
    }
}
