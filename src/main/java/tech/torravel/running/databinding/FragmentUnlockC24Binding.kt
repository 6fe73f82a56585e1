package tech.torravel.running.databinding

/** The fragment_unlock_c24 binding under the name the paywall C24 imports. */
typealias FragmentUnlockC24Binding = app.ui.binding.FragmentUnlockC24Binding
