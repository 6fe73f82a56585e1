package tech.torravel.running.databinding

/** The fragment_unlock_c23 binding under the name the paywall C23 imports. */
typealias FragmentUnlockC23Binding = app.ui.binding.FragmentUnlockC23Binding
