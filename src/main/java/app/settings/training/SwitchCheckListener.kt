/*
 * One listener per list item: every change of its box, whether by the user or by code, calls the
 * fragment's setItemChecked with that item and the new state.
 */
package app.settings.training

import android.widget.CompoundButton

/**
 * Reports a checkbox toggle of a training-settings list item to its screen.
 * [selectedItems] are the items that were selected when the checkboxes were built.
 */
class SwitchCheckListener<T>(
    private val item: T,
    private val fragment: CheckboxSettingsFragment<T>,
    private val selectedItems: Collection<T>,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.setItemChecked(item, isChecked)
    }
}
