package tech.torravel.running.databinding

/** The fragment_set_password binding under the name the settings screens import. */
typealias FragmentSetPasswordBinding = app.ui.binding.SetPasswordBinding
