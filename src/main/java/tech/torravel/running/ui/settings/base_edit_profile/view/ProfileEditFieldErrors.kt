package tech.torravel.running.ui.settings.base_edit_profile.view

/** [ProfileEditFieldView.isErrorShown] in the property form the settings screens read. */
val ProfileEditFieldView.isErrorShown: Boolean
    get() = isErrorShown()
