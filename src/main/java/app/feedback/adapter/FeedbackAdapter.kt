/*
 * Shows a list of feedback option types and inflates each row as a difficulty view or a like view,
 * according to its type. getItemViewType returns each item's enum ordinal, and onCreateViewHolder
 * turns that number back into the type to pick the binding and the holder. Each holder gets the
 * same FeedbackListener, wrapped as a callback.
 */
package app.feedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feedback2.Difficulty
import app.feedback2.YesNo
import app.ui.base.list.SimpleListAdapter
import app.ui.binding.ItemCompleteFeedbackDifficultyBinding
import app.ui.binding.ItemCompleteFeedbackLikeBinding

class FeedbackAdapter(
    private val items: List<FeedbackOptionType>,
    private val listener: FeedbackListener
) : SimpleListAdapter<FeedbackOptionType>(items) {

    /**
     * This works only because view types are ordinals from getItemViewType, so values()[viewType]
     * gives back the row's type. The when is exhaustive, so a new FeedbackOptionType constant
     * needs a branch here before it compiles.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (FeedbackOptionType.values()[viewType]) {
            FeedbackOptionType.DIFFICULTY -> DifficultyOptionsView(
                ItemCompleteFeedbackDifficultyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                DifficultySelectedFunction(listener) as (Difficulty) -> Unit
            )

            FeedbackOptionType.LIKE -> LikeOptionsView(
                ItemCompleteFeedbackLikeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                LikeSelectedFunction(listener) as (YesNo) -> Unit
            )
        }

    // The view type is the ordinal of the item's option type.
    override fun getItemViewType(position: Int): Int = items[position].ordinal

    interface FeedbackListener {
        fun onLikeChanged(value: YesNo)
        fun onDifficultyChanged(difficulty: Difficulty)
    }
}
