/*
 * Setter-style functions for the static and editable profile fields; each one assigns the field's
 * value property, so a setValue(x) call works the same on both field views.
 */
package tech.torravel.running.ui.settings.training_settings

import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileEditFieldView
import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileStaticFieldView

/** Shows [value] in the field, as its value property. */
internal fun ProfileStaticFieldView.setValue(value: CharSequence?) {
    this.value = value
}

/** Shows [value] in the field, as its value property. */
internal fun ProfileEditFieldView.setValue(value: CharSequence?) {
    this.value = value
}
