package tech.torravel.running.databinding

/** The fragment_training_settings_radio_group binding under the name the settings screens import. */
typealias FragmentTrainingSettingsRadioGroupBinding = app.ui.binding.TrainingSettingsRadioGroupBinding
