package tech.torravel.running.databinding

/** The fragment_change_password binding under the name the settings screens import. */
typealias FragmentChangePasswordBinding = app.ui.binding.ChangePasswordBinding
