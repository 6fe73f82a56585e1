/*
 * Internal extensions for the account-settings screen. Four properties forward to the binding's
 * name, email, password and logout views. show passes its Builder receiver to a plain function and
 * ignores that function's result, so Java callers can configure the dialog.
 */
package tech.torravel.running.ui.settings.account_settings

import androidx.fragment.app.Fragment
import app.ui.dialog.AlertBottomDialog
import tech.torravel.running.databinding.FragmentAccountSettingsBinding

// The views of fragment_account_settings under the names AccountSettingsFragment uses.
internal val FragmentAccountSettingsBinding.nameField get() = name
internal val FragmentAccountSettingsBinding.emailField get() = email
internal val FragmentAccountSettingsBinding.passwordField get() = password
internal val FragmentAccountSettingsBinding.logoutText get() = txtLogout

/** Shows the bottom dialog that [listener] (a Builder configuration written in Java) sets up. */
internal fun AlertBottomDialog.Companion.show(fragment: Fragment, listener: (AlertBottomDialog.Builder) -> Any?) =
    show(fragment) { listener(this) }
