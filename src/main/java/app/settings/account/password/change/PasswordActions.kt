@file:JvmName("PasswordActions")

package app.settings.account.password.change

import app.auth.errors.ChangePasswordAction
import app.auth.errors.ResetPasswordAction
import app.auth.errors.ResetPasswordViewModel
import kotlinx.coroutines.CoroutineScope

/** [ChangePasswordAction] as the coroutine block BaseViewModel.launch$default takes from Java. */
fun changePasswordBlock(viewModel: ResetPasswordViewModel, oldPassword: String, newPassword: String): suspend (CoroutineScope) -> Unit =
    { ChangePasswordAction(viewModel, oldPassword, newPassword)() }

/** [ResetPasswordAction] as the coroutine block BaseViewModel.launch$default takes from Java. */
fun resetPasswordBlock(viewModel: ResetPasswordViewModel, email: String): suspend (CoroutineScope) -> Unit =
    { ResetPasswordAction(viewModel, email)() }
