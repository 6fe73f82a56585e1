/*
 * Builds a single-choice settings screen with one RadioButton per item from getItems, the checked
 * button following the user from a view model shared across the training settings navigation
 * graph. Items are indexed by hash code once, at construction, and that map supplies both the
 * button ids and the lookup from a checked id back to an item. The checked-change listener lives
 * from onStart to onDestroyView and forwards the chosen item to onItemSelected.
 */
package app.settings.training

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewbinding.ViewBinding
import app.auth2.setUpToolbar
import app.prefs.dp
import app.ui.binding2.BaseInsetsFragment
import app.user.User
import map.gps.runningforweightloss.runningtracker.R
import tech.torravel.running.databinding.FragmentTrainingSettingsRadioGroupBinding

abstract class RadioSettingsFragment<T> : BaseInsetsFragment<ViewBinding>() {

    /**
     * Each item's hash code becomes its RadioButton id, so a checked id maps straight back to the
     * item; associateBy keeps list order, which the index lookup in the observer depends on.
     */
    private val itemsById: Map<Int, T> = getItems().associateBy { it.hashCode() }

    val viewModel: TrainingSettingsViewModel by lazy(
        RadioViewModelLazy(this, R.id.training_settings_graph, null, null)
    )

    abstract fun getTitleRes(): Int

    abstract fun getItems(): List<T>

    abstract fun getItemTitle(item: T): Int

    abstract fun getSelectedItem(user: User): T?

    abstract fun onItemSelected(item: T)

    override fun createBinding(parent: ViewGroup?): ViewBinding {
        return parent?.run {
            FragmentTrainingSettingsRadioGroupBinding.inflate(layoutInflater, this, false)
        } ?: FragmentTrainingSettingsRadioGroupBinding.inflate(layoutInflater)
    }

    /**
     * Pairs with onStart; once cleared, no check change reaches onItemSelected.
     */
    override fun onDestroyView() {
        (binding as FragmentTrainingSettingsRadioGroupBinding).radioGroup.setOnCheckedChangeListener(null)
        super.onDestroyView()
    }

    /**
     * While attached, any checked change, including a check() made by the user observer, calls
     * onItemSelected; ids missing from itemsById are ignored.
     */
    override fun onStart() {
        super.onStart()
        (binding as FragmentTrainingSettingsRadioGroupBinding).radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            itemsById[checkedId]?.let(::onItemSelected)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar(
            fragment = this,
            toolbar = (binding as FragmentTrainingSettingsRadioGroupBinding).appBar.toolbar,
            titleRes = getTitleRes()
        )

        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            val selectedItem = getSelectedItem(user)

            if (selectedItem != null) {
                // Finds the item's position among the values and checks the key at that same
                // position; with items A, B, C and B selected, index 1 yields B's hash code. An
                // item not in the list leaves the group unchanged.
                val index = itemsById.values.indexOf(selectedItem)
                if (index != -1) (binding as FragmentTrainingSettingsRadioGroupBinding).radioGroup.check(itemsById.keys.toList()[index])
            }
        }

        // Buttons are added synchronously here, while the observer's first delivery waits until
        // the view lifecycle is started, so the buttons exist when check() runs.
        itemsById.forEach { (id, item) ->
            RadioButton(requireContext()).apply {
                setText(getItemTitle(item))
                this.id = id
                setPadding(32.dp, 16.dp, 16.dp, 16.dp)
                setTextAppearance(R.style.TextAppearance_Run_Body)

                val layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(16.dp, topMargin, rightMargin, bottomMargin)
                }

                (binding as FragmentTrainingSettingsRadioGroupBinding).radioGroup.addView(this, layoutParams)
            }
        }
    }
}
