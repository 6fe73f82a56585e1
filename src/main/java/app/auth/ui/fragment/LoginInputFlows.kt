/*
 * Drives the login button. Two producers turn the email and password fields into flows of their
 * text. The collector reads those flows from the fragment's stateFlow and eventFlow values, casts
 * them to Flow<String> and combines the latest of each. The button is enabled only while both
 * texts are non-blank, for example disabled for "a@b" with a password of spaces.
 */
package app.auth.ui.fragment

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/** Sends the current text of [editText], then its text after every change, until the flow is closed. */
private suspend fun ProducerScope<String>.sendTextChanges(editText: EditText) {
    // The current text goes out at once, so combine has a value for each field before any typing;
    // an empty field sends "" and keeps the button off.
    trySend(editText.text.toString())
    val watcher = editText.doAfterTextChanged { trySend(it.toString()) }
    // Suspends until the channel is closed or its collector cancelled, then removes the watcher so
    // the field stops sending.
    awaitClose { editText.removeTextChangedListener(watcher) }
}

/** Producer of LoginFragment.stateFlow: the text of the email field. */
class StateFlowProducer(
    private val fragment: LoginFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (ProducerScope<String>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<String>) = scope.sendTextChanges(fragment.emailInput)
}

/** Producer of LoginFragment.eventFlow: the text of the password field. */
class EventFlowProducer(
    private val fragment: LoginFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (ProducerScope<String>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<String>) = scope.sendTextChanges(fragment.passwordInput)
}

/** Enables the login button while both the email and the password field hold text. */
class LoginFlowCollector(
    private val fragment: LoginFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val emails = fragment.stateFlow.value as Flow<String>
        val passwords = fragment.eventFlow.value as Flow<String>
        combine(emails, passwords) { email, password -> email.isNotBlank() && password.isNotBlank() }
            .collect { fragment.loginButton.isEnabled = it }
    }
}
