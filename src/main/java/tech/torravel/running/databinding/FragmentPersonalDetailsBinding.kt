package tech.torravel.running.databinding

/** The fragment_personal_details binding under the name the settings screens import. */
typealias FragmentPersonalDetailsBinding = app.ui.binding.PersonalDetailsBinding
