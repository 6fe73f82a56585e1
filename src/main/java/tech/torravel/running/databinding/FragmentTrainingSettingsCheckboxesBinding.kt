package tech.torravel.running.databinding

/** The fragment_training_settings_checkboxes binding under the name the settings screens import. */
typealias FragmentTrainingSettingsCheckboxesBinding = app.ui.binding.TrainingSettingsCheckboxesBinding
