/*
 * Collects free-text feedback on a screen with a toolbar, a text field and a send button, and
 * reports it through the injected analytics. When the view is created, the screen load is logged,
 * the keyboard opens on the field, and the send button stays enabled only while the text is not
 * blank. Sending shows a toast, hides the keyboard, stores the text as both a user property and an
 * event parameter, then navigates up. Closing logs a separate event through isValid.
 */
package tech.torravel.running.ui.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.NavHostFragment
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import app.analytics.AnalyticsManager
import app.prefs.hideKeyboard
import app.prefs.showKeyboard
import lib.shared.common.extensions.showToast
import app.ui.binding2.BaseInsetsFragment
import tech.torravel.running.databinding.FragmentFeedbackBinding
import tech.torravel.running.databinding.btnSend
import tech.torravel.running.databinding.editFeedback
import app.auth2.setUpToolbar

internal class FeedbackFragment : BaseInsetsFragment<ViewBinding>() {

    private val analytics by inject<AnalyticsManager>()

    override fun createBinding(container: ViewGroup?): ViewBinding {
        return FragmentFeedbackBinding.inflate(layoutInflater, container, false)
    }

    override fun applyPadding(
        insetEnd: Int,
        insetTop: Int,
        insetStart: Int,
        insetBottom: Int
    ) {
        // The app bar takes the top inset and the root view gets zero top padding, so the top
        // inset is applied only once.
        with(binding!! as FragmentFeedbackBinding) {
            with(appBar.root) {
                setPadding(paddingLeft, insetTop, paddingRight, paddingBottom)
            }
        }
        view?.run {
            setPadding(insetEnd, 0, insetStart, insetBottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.log("feedback__screen__load")
        with(binding!! as FragmentFeedbackBinding) {
            setUpToolbar(
                appBar.toolbar,
                titleRes = R.string.feedback_title,
                navIconRes = R.drawable.ic_close
            )
            // The text is read through the binding at click time, so it is whatever the field
            // holds when send is pressed.
            btnSend.setOnClickListener {
                showToast(R.string.feedback_toast, Toast.LENGTH_LONG)
                hideKeyboard()
                val feedback = (binding!! as FragmentFeedbackBinding).editFeedback.text.toString()
                val properties = mapOf("feedback" to feedback)
                analytics.setUserProperties(properties)
                analytics.log("feedback__continue__click", properties)
                NavHostFragment.findNavController(this@FeedbackFragment).navigateUp()
            }
            showKeyboard(editFeedback)
            editFeedback.addTextChangedListener(object : TextWatcher {
                // Blank means empty or whitespace only: "   " disables the button and " a" enables
                // it.
                override fun afterTextChanged(editable: Editable?) {
                    (binding!! as FragmentFeedbackBinding).btnSend.isEnabled = !editable.isNullOrBlank()
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * Logs the close tap and hides the keyboard, returning false on every call.
     */
    override fun isValid(): Boolean {
        analytics.log("feedback__close__click")
        hideKeyboard()
        return false
    }
}
