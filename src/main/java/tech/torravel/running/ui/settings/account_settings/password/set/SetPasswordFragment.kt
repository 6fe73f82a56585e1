/*
 * Screen where the user enters a password twice, with each field's text stored in the view model.
 * A back or save request goes through only when the two entries match, and the outcome is logged
 * to analytics. It also watches the view model's user and, the first time that profile reports a
 * password, shows a success message and leaves the screen.
 */
package tech.torravel.running.ui.settings.account_settings.password.set

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsManager
import app.browser.showError
import app.browser.showSuccess
import app.ui.editprofile.BaseEditProfileFragment
import app.ui.password.ChangePasswordViewModel
import app.user.UserProfile
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import tech.torravel.running.databinding.FragmentSetPasswordBinding

class SetPasswordFragment : BaseEditProfileFragment<FragmentSetPasswordBinding>() {

    override fun getTitleRes() = R.string.set_password_title
    override fun getViewModel(): ChangePasswordViewModel = setPasswordViewModel
    private val setPasswordViewModel: ChangePasswordViewModel by inject()
    private val analytics: AnalyticsManager by inject()

    /**
     * With no parent the binding is inflated standalone; otherwise the parent supplies layout
     * params, but the view is not attached to it here.
     */
    override fun createBinding(container: ViewGroup?) = if (container == null) {
        FragmentSetPasswordBinding.inflate(layoutInflater)
    } else {
        FragmentSetPasswordBinding.inflate(layoutInflater, container, false)
    }

    override fun shouldHandleBack(): Boolean {
        // This is plain equality of the two view-model values, so both null or both empty also
        // count as a match. For example, "abc" against "abd" shows the mismatch message, logs an
        // error and returns false.
        val isDataValid = viewModel.password.value == viewModel.newPassword.value
        if (isDataValid) {
            sendSaveClickEvent(isSuccess = true)
        } else {
            requireContext().showError(R.string.set_password_dont_match)
            sendSaveClickEvent(isSuccess = false)
        }
        return isDataValid
    }

    private fun sendSaveClickEvent(isSuccess: Boolean) {
        analytics.trackEventWithParams(
            event = "set_password__save__click",
            "status" to if (isSuccess) "success" else "error"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackEvent("set_password__screen__load")
        with(requireBinding()) {
            // The first field writes to password and the confirmation field writes to newPassword,
            // and shouldHandleBack compares exactly these two values.
            newPassword.setListener { viewModel.password.value = it }
            newPassword.setNextFocusView { requireBinding().confirmNewPassword }
            confirmNewPassword.setListener { viewModel.newPassword.value = it }
        }

        // The observer is an object rather than a lambda so it can remove itself. It detaches
        // after the first profile that has a password, so later emissions cannot show the message
        // or navigate up again.
        viewModel.user.observe(viewLifecycleOwner, object : Observer<UserProfile?> {
            override fun onChanged(value: UserProfile?) {
                if (value != null && value.hasPassword) {
                    viewModel.user.removeObserver(this)
                    requireContext().showSuccess(R.string.set_password_success)
                    findNavController().navigateUp()
                }
            }
        })
    }

    companion object {
        const val ZERO_INDEX = 0
    }

}
