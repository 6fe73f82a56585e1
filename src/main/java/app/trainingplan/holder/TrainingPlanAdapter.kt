/*
 * Binds training plan rows. Each row is a TrainingPlanViewHolder inflated without attaching to the
 * parent, and it gets the click callback so the hosting screen handles taps. Submitted lists are
 * diffed with DIFF_CALLBACK.
 */
package app.trainingplan.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.base.list.BaseListAdapter
import app.ui.base.list.BindingViewHolder
import app.ui.base.list.DiffCallback
import app.ui.binding.TrainingPlanItemBinding
import app.trainingplan.TrainingPlanItem

class TrainingPlanAdapter(
    private val onItemClicked: (TrainingPlanItem) -> Unit,
) : BaseListAdapter<TrainingPlanItem>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<TrainingPlanItem, ViewBinding> = TrainingPlanViewHolder(
        binding = TrainingPlanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onItemClicked = onItemClicked,
    )

    companion object {
        // Rows match by plan id, so a plan whose other fields change is treated as the same row
        // and not as a removal plus an insertion.
        private val DIFF_CALLBACK = object : DiffCallback<TrainingPlanItem>() {
            override fun areItemsTheSame(
                oldItem: TrainingPlanItem,
                newItem: TrainingPlanItem,
            ): Boolean = oldItem.trainingPlan.id == newItem.trainingPlan.id
        }
    }
}
