/*
 * Runs the account settings screen, where the user edits name and email and reaches password and
 * logout actions. Text edits in the name and email fields are copied into the view model's
 * userState, and the editedUser observer writes name and email back into the fields. The
 * userProfile observer shows a masked password or, once the profile is null, stops background work
 * and restarts at StartAActivity. Back navigation is refused while any field shows an error, and
 * each field click logs analytics, with password clicks also routing by hasPassword.
 */
package tech.torravel.running.ui.settings.account_settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.work.WorkManager
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.AnalyticsManager
import app.auth2.navigateSafe
import tech.torravel.running.databinding.FragmentAccountSettingsBinding
import app.settings.account.logout.AccountSettingsViewModel
import app.settings.account.logout.LogoutDialogLambda
import app.ui.editprofile.BaseEditProfileFragment
import tech.torravel.running.ui.pedometer.PedometerService
import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileEditFieldView
import tech.torravel.running.ui.start.a.StartAActivity
import tech.torravel.running.utils.isValidEmail
import app.ui.dialog.AlertBottomDialog
import app.ui.editprofile.copy
import tech.torravel.running.ui.settings.base_edit_profile.view.isErrorShown

class AccountSettingsFragment : BaseEditProfileFragment<FragmentAccountSettingsBinding>() {

    override fun getTitleRes(): Int = R.string.settings_account_settings

    /**
     * Hands the Koin-provided view model to the base class through its abstract getter.
     */
    override fun getViewModel(): AccountSettingsViewModel = accountViewModel
    private val accountViewModel: AccountSettingsViewModel by viewModel()
    private val analytics: AnalyticsManager by inject()

    /**
     * With no parent the binding is inflated standalone; with a parent it takes that parent's
     * layout params, but attachToRoot is false so the view is not added to the container here.
     */
    override fun createBinding(container: ViewGroup?): FragmentAccountSettingsBinding =
        if (container == null) {
            FragmentAccountSettingsBinding.inflate(layoutInflater)
        } else {
            FragmentAccountSettingsBinding.inflate(layoutInflater, container, false)
        }

    /**
     * Casts the base class's _binding to this screen's binding type on every access.
     */
    private val binding: FragmentAccountSettingsBinding
        get() = _binding as FragmentAccountSettingsBinding

    /**
     * Every direct child of containerLayout is checked with no early exit; one
     * ProfileEditFieldView showing an error is enough to return false.
     */
    override fun shouldHandleBack(): Boolean {
        analytics.trackEvent("account_settings__save__click")

        var shouldHandleBack = true
        with(binding.containerLayout) {
            repeat(childCount) { index ->
                val child = getChildAt(index)
                if (child is ProfileEditFieldView && child.isErrorShown) {
                    shouldHandleBack = false
                }
            }
        }

        // User properties are only pushed when no field is in error; if userState is null nothing
        // is sent but true is still returned.
        if (shouldHandleBack) {
            viewModel.userState.value?.let { user ->
                analytics.setUserProperties(
                    "name" to user.name,
                    "email" to user.email,
                )
            }
        }
        return shouldHandleBack
    }

    override fun isValid(): Boolean {
        analytics.trackEvent("account_settings__back__click")
        return super.isValid()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackEvent("account_settings__screen__load")
        viewModel.userProfile.observe(viewLifecycleOwner) { userProfile ->
            if (userProfile != null) {
                // The mask has a fixed length and is not derived from the real password; null
                // empties the field when no password exists.
                binding.passwordField.value = if (userProfile.hasPassword) "••••••" else null
            } else {
                // A null profile tears down the session: all WorkManager work is cancelled and the
                // pedometer service stopped before StartAActivity is launched, then finishAffinity
                // closes this task's activities.
                val activity = requireActivity()
                WorkManager.getInstance(activity).cancelAllWork()
                activity.stopService(Intent(activity, PedometerService::class.java))
                activity.startActivity(Intent(activity, StartAActivity::class.java))
                activity.finishAffinity()
            }
        }
        viewModel.editedUser.observe(viewLifecycleOwner) { user ->
            binding.nameField.value = user.name
            binding.emailField.value = user.email
        }

        with(binding) {
            nameField.setListener { s ->
                val n = s.toString()
                // Assigns only when the text differs, so rewriting the field from editedUser does
                // not trigger an assignment with the same name; a null userState stays null
                // because copy is never called.
                if (n != viewModel.userState.value?.name) {
                    viewModel.userState.value = viewModel.userState.value?.copy(name = n)
                }
            }
            nameField.setOnClickListener(ActionClickListener(ADJUST_NAME, this@AccountSettingsFragment))

            emailField.setListener { s ->
                val n = s.toString()
                if (n != viewModel.userState.value?.email) {
                    viewModel.userState.value = viewModel.userState.value?.copy(email = n)
                }
            }
            emailField.setOnClickListener(ActionClickListener(ADJUST_EMAIL, this@AccountSettingsFragment))

            // An empty input is accepted only while the saved email is empty too
            emailField.setErrorValidator { input ->
                val init = viewModel.savedUser.value?.email ?: ""
                val isEmptyInit = init.isEmpty()
                val s = input.toString()
                val isEmptyInput = s.isEmpty()
                val isEmailValid = s.isValidEmail()
                // With an empty saved email, input "abc" that fails isValidEmail gives (false ||
                // (true && true)) && true, an error. With a saved email present, the first term is
                // always true, so any input failing isValidEmail is an error.
                val isError = (!isEmptyInit || (!isEmptyInput && !isEmailValid)) && (isEmptyInit || !isEmailValid)
                if (isError) {
                    getString(R.string.account_settings_invalid_email_format)
                } else {
                    null
                }
            }

            passwordField.setOnClickListener(ActionClickListener(ADJUST_PASSWORD, this@AccountSettingsFragment))

            logoutText.setOnClickListener {
                // Receives the dialog's boolean result, logs it as the status parameter, and
                // flushes analytics only when it is true.
                val logout: (Boolean) -> Unit = { logout ->
                    analytics.trackEventWithParams(
                        "account_settings__logout__click",
                        "status" to logout
                    )
                    if (logout) analytics.flush()
                }
                AlertBottomDialog.show(this@AccountSettingsFragment, listener = LogoutDialogLambda(this@AccountSettingsFragment, logout))
            }
        }
    }

    /**
     * One listener class serves all three fields; the type code chosen at construction selects the
     * branch in onClick.
     */
    private class ActionClickListener(
        private val type: Int,
        private val fragment: AccountSettingsFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            when(type) {
                ADJUST_NAME -> logFieldClick(fragment, "name")
                ADJUST_EMAIL -> logFieldClick(fragment, "email")
                ADJUST_PASSWORD -> {
                    logFieldClick(fragment, "password")
                    // With no loaded profile the click only logs. Otherwise an existing password
                    // leads to the change screen with the email as "arg_email", and no password
                    // leads to the set-password screen.
                    fragment.viewModel.userProfile.value?.let { user ->
                        if (user.hasPassword) {
                            fragment.findNavController().navigateSafe(
                                R.id.action_account_settings_to_change_password,
                                bundleOf(
                                    "arg_email" to user.email,
                                )
                            )
                        } else {
                            fragment.findNavController().navigateSafe(R.id.action_account_settings_to_set_password)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Private type codes compared only inside ActionClickListener.onClick.
         */
        private const val ADJUST_NAME = 0
        private const val ADJUST_EMAIL = 1
        private const val ADJUST_PASSWORD = 2

        /**
         * All field clicks share one event name and differ only in the "field" parameter.
         */
        private fun logFieldClick(fragment: AccountSettingsFragment, field: String) {
            fragment.analytics.trackEventWithParams(
                "account_settings__any__click",
                "field" to field
            )
        }
    }
}
