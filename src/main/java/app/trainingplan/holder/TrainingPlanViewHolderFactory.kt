/*
 * Gives TrainingPlanAdapter a function-named factory for plan row holders, typed as
 * BindingViewHolder<TrainingPlanItem, ViewBinding>.
 */
package app.trainingplan.holder

import androidx.viewbinding.ViewBinding
import app.trainingplan.TrainingPlanItem
import app.ui.base.list.BindingViewHolder
import app.ui.binding.TrainingPlanItemBinding

/**
 * The alias names the class, so the call below reaches its constructor instead of recursing into
 * this same-named function.
 */
private typealias PlanViewHolder = TrainingPlanViewHolder

/** Builds a plan row holder; TrainingPlanAdapter names its arguments. */
@Suppress("UNCHECKED_CAST")
fun TrainingPlanViewHolder(
    binding: TrainingPlanItemBinding,
    onItemClicked: (TrainingPlanItem) -> Unit
): BindingViewHolder<TrainingPlanItem, ViewBinding> =
    PlanViewHolder(binding, onItemClicked) as BindingViewHolder<TrainingPlanItem, ViewBinding>
