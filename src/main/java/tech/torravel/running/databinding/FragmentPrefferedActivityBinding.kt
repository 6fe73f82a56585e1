package tech.torravel.running.databinding

/** The fragment_preffered_activity binding under the name the preferred-activity screen imports. */
typealias FragmentPrefferedActivityBinding = app.ui.binding.PreferredActivityBinding
