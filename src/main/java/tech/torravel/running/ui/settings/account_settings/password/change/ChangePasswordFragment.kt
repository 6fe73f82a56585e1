/*
 * Hosts the change-password screen, where three password rows push their text into the view model.
 * The view model's loading, actions and results streams drive the progress overlay and two
 * observers. shouldHandleBack requires the new password to match its confirmation and differ from
 * the old one, and on failure it logs an analytics event and shows a toast. A bold, clickable
 * reset link appears only when an email argument is present.
 */
package tech.torravel.running.ui.settings.account_settings.password.change

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.AnalyticsManager
import tech.torravel.common.extensions.getColorCompat
import tech.torravel.common.extensions.setClickSpan
import tech.torravel.common.extensions.setSpan
import tech.torravel.common.ui.showToastError
import tech.torravel.running.databinding.FragmentChangePasswordBinding
import app.ui.editprofile.BaseEditProfileFragment
import app.settings.account.password.change.ChangePasswordActionObserver
import app.settings.account.password.change.ChangePasswordResultObserver
import app.settings.account.password.change.ChangePasswordViewModel
import app.settings.account.password.change.ShowResetPasswordDialogLambda

class ChangePasswordFragment : BaseEditProfileFragment<FragmentChangePasswordBinding>() {

    /**
     * Read once on first access. requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    val email: String? by lazy { requireArguments().getString(EXTRA_EMAIL) }
    override fun getViewModel(): ChangePasswordViewModel = changePasswordViewModel
    private val changePasswordViewModel: ChangePasswordViewModel by viewModel()

    val analytics: AnalyticsManager by inject()

    override fun getTitleRes(): Int =
        R.string.change_password_title

    /**
     * The checks run in order. With new "abc", confirm "abd" and old "abc", only the mismatch
     * toast is shown before false is returned. True means both checks passed.
     */
    override fun shouldHandleBack(): Boolean {
        val newPassword = viewModel.newPassword.value
        val confirmPassword = viewModel.confirmPassword.value
        val oldPassword = viewModel.oldPassword.value

        if (newPassword != confirmPassword) {
            logSaveClick("error: password do not match")

            requireContext().showToastError(R.string.set_password_dont_match)
            return false
        }

        if (newPassword == oldPassword) {
            logSaveClick("error: passwords must differ")

            requireContext().showToastError(R.string.change_password_new_must_be_differ)
            return false
        }

        return true
    }

    /**
     * Sends status as the single parameter of the save-click event.
     */
    fun logSaveClick(status: String) {
        analytics.trackEventWithParams(
            event = "change_password__save__click",
            params = "status" to status
        )
    }

    override fun createBinding(parent: ViewGroup?): FragmentChangePasswordBinding {
        val inflater = layoutInflater
        // With no parent, the binding's one-argument inflate is called. With a parent,
        // inflateAndAttach is called with false as its third argument, using the same reflective
        // lookup as the field view.
        val inflated = if (parent == null) {
            FragmentChangePasswordBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            FragmentChangePasswordBinding::class.java
                .getMethod("inflateAndAttach", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false)
        }
        return inflated as FragmentChangePasswordBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackEvent(event = "change_password__screen__load")

        with(binding.txtResetPassword) {
            // A null or empty email hides the link, because the reset dialog is opened with this
            // email.
            if (email.isNullOrEmpty()) {
                isVisible = false
            } else {
                val resetText = getString(R.string.change_password_reset_it)
                val text = getString(R.string.change_password_dont_remember, resetText)

                val spannable = SpannableString(text)
                // Bold and click spans cover only the resetText phrase inside the full sentence,
                // so only that phrase is styled and tappable.
                spannable.setSpan(resetText, StyleSpan(Typeface.BOLD))
                spannable.setClickSpan(
                    resetText,
                    requireContext().getColorCompat(R.color.white)
                ) { _ ->
                    ShowResetPasswordDialogLambda(this@ChangePasswordFragment, email).invoke()
                }
                this.text = spannable

                // LinkMovementMethod lets the TextView dispatch taps to the ClickableSpan. Without
                // it the link would not respond.
                movementMethod = LinkMovementMethod()
                isVisible = true
            }
        }

        // Each field forwards every text change to its matching view model value. Next moves focus
        // from old to new to confirm, and the confirm field gets no next target.
        binding.oldPassword.setListener { viewModel.oldPassword.value = it }
        binding.oldPassword.setNextFocusView { binding.newPassword }

        binding.newPassword.setListener { viewModel.newPassword.value = it }
        binding.newPassword.setNextFocusView { binding.confirmNewPassword }

        binding.confirmNewPassword.setListener { viewModel.confirmPassword.value = it }

        // The progress overlay follows the loading flag for as long as the view lifecycle lasts.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressLayout.isVisible = isLoading
        }
        viewModel.actions.observe(viewLifecycleOwner, ChangePasswordResultObserver(this))
        viewModel.results.observe(viewLifecycleOwner, ChangePasswordActionObserver(this))
    }

    companion object {
        private const val EXTRA_EMAIL = "arg_email"
    }
}
