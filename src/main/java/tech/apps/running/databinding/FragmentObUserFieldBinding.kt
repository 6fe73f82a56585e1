package tech.apps.running.databinding

/** The fragment_ob_user_field binding under the name the user-field screen imports. */
typealias FragmentObUserFieldBinding = app.ui.binding.ObUserFieldBinding
