/*
 * Two read-only extension properties forward to the binding's sendButton and feedbackEdit. Code
 * written against the id-derived names therefore compiles without needing a binding of its own.
 */
package tech.torravel.running.databinding

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

/**
 * The fragment_feedback binding under the name the feedback screen imports, with its views under
 * the names view binding derives from their ids (btn_send, edit_feedback).
 */
typealias FragmentFeedbackBinding = app.ui.binding.FeedbackBinding

val FragmentFeedbackBinding.btnSend: MaterialButton get() = sendButton
val FragmentFeedbackBinding.editFeedback: TextInputEditText get() = feedbackEdit
