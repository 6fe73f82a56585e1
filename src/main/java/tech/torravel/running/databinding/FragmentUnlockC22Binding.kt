package tech.torravel.running.databinding

/** The fragment_unlock_c22 binding under the name the paywall C22 imports. */
typealias FragmentUnlockC22Binding = app.ui.binding.UnlockC22Binding
