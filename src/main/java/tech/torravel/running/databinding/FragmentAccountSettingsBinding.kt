package tech.torravel.running.databinding

/** The fragment_account_settings binding under the name the settings screens import. */
typealias FragmentAccountSettingsBinding = app.ui.binding.FragmentAccountSettingsBinding
