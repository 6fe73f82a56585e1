/*
 * Builds a settings screen with one checkbox per item from getItems, kept in step with the user
 * held by a view model shared across the training settings navigation graph. Each user emission
 * rebuilds the whole list, pre-checks what getSelectedItems returns and hands every toggle to a
 * SwitchCheckListener along with the item, this fragment and that selected collection. Subclasses
 * supply the title, the items, the item titles and setItemChecked.
 */
package app.settings.training

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.viewbinding.ViewBinding
import app.auth2.setUpToolbar
import app.prefs.dp
import app.ui.binding2.BaseInsetsFragment
import app.user.User
import map.gps.runningforweightloss.runningtracker.R
import tech.torravel.running.databinding.FragmentTrainingSettingsCheckboxesBinding

abstract class CheckboxSettingsFragment<T> : BaseInsetsFragment<ViewBinding>() {

    /**
     * Resolved on first read, which happens in onViewCreated; every fragment under the same graph
     * receives the same instance.
     */
    private val trainingViewModel: TrainingSettingsViewModel by lazy(
        CheckboxViewModelLazy(this, R.id.training_settings_graph, null, null)
    )

    abstract fun getTitleRes(): Int

    abstract fun getItems(): List<T>

    abstract fun getItemTitle(item: T): Int

    /**
     * Null is read as no selection, because the observer falls back to an empty list.
     */
    abstract fun getSelectedItems(user: User): Collection<T>?

    abstract fun setItemChecked(item: T, checked: Boolean)

    /**
     * With a parent the layout is inflated against it without attaching, so its layout params
     * apply; without one it is inflated bare.
     */
    override fun createBinding(parent: ViewGroup?): ViewBinding {
        return parent?.run {
            FragmentTrainingSettingsCheckboxesBinding.inflate(layoutInflater, this, false)
        } ?: FragmentTrainingSettingsCheckboxesBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar(
            fragment = this,
            toolbar = (binding as FragmentTrainingSettingsCheckboxesBinding).appBar.toolbar,
            titleRes = getTitleRes()
        )

        trainingViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            val selectedItems: Collection<T> = getSelectedItems(user) ?: emptyList()

            (binding as FragmentTrainingSettingsCheckboxesBinding).checkboxContainer.removeAllViews()
            // The container was emptied just above, so a repeated user emission replaces the
            // checkboxes instead of appending a second set.
            getItems().forEach { item ->
                CheckBox(requireContext()).apply {
                    setText(getItemTitle(item))
                    id = item.hashCode()
                    setPadding(32.dp, 16.dp, 16.dp, 16.dp)
                    setTextAppearance(R.style.TextAppearance_Run_Body)

                    val layoutParams = RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Only the left margin changes; the other three are passed their current
                        // values.
                        setMargins(16.dp, topMargin, rightMargin, bottomMargin)
                    }

                    (binding as FragmentTrainingSettingsCheckboxesBinding).checkboxContainer.addView(this, layoutParams)
                    // The check is restored before the listener is attached, so setting the
                    // initial state never reaches SwitchCheckListener.
                    isChecked = selectedItems.contains(item)
                    setOnCheckedChangeListener(SwitchCheckListener(item, this@CheckboxSettingsFragment, selectedItems))
                }
            }
        }
    }
}
