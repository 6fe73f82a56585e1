/*
 * Gates and tracks push notifications. canShowNotification, also exposed as check, allows a
 * notification only when three things hold: the stored-value check passes, no activity is counted
 * in the foreground, and the paid-user interactor returns true. createOpenIntent stamps an intent
 * for MainActivity with the current time, and trackOpenedPush later reads that time back under the
 * same extra key to report when a push was planned and when it was opened.
 */
package app.notification.base

import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsManager
import app.browser.ForegroundTracker
import app.domain.interactor.user.EncryptedPrefsChecker
import app.domain.interactor.user.GetIsUserPaidInteractor
import app.prefs.formatDateTime
import java.time.LocalDateTime
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import tech.torravel.running.ui.main.MainActivity

class NotificationStrategyController(
    private val analyticsManager: AnalyticsManager,
    private val activeActivitiesListener: ForegroundTracker,
    private val isUserAuthorizedInteractor: EncryptedPrefsChecker,
    private val getIsUserPaidInteractor: GetIsUserPaidInteractor
) : KoinComponent {
    suspend fun canShowNotification(): Boolean {
        // The two cheap local checks run first, so the paid-user interactor only runs when both of
        // them pass.
        if (!isUserAuthorizedInteractor.hasStoredValue() || activeActivitiesListener.activityCount > 0) {
            return false
        }
        // The interactor runs on its own dispatcher, and its result is returned unchanged as the
        // final answer.
        return withContext(getIsUserPaidInteractor.dispatcher) {
            getIsUserPaidInteractor.run()
        }
    }

    /** The show condition as the strategies ask it (showCondition.check()). */
    suspend fun check(): Boolean = canShowNotification()

    fun createOpenIntent(context: Context): Intent {
        val intent = Intent(context, MainActivity::class.java)
        val time = LocalDateTime.now()
        intent.putExtra(INTENT_EXTRA_TIME, time.formatDateTime())
        return intent
    }

    fun trackOpenedPush(intent: Intent) {
        // getStringExtra gives null for any extra the intent lacks, and that null is then passed
        // to analytics as the parameter value.
        val type = intent.getStringExtra(INTENT_EXTRA_TYPE)
        val plannedDate = intent.getStringExtra(INTENT_EXTRA_TIME)
        val time = LocalDateTime.now()
        val date = time.formatDateTime()
        analyticsManager.trackEventWithParams(
            "train__open__push",
            "push_type" to type,
            "planned_send_date" to plannedDate,
            "open_date" to date
        )
        analyticsManager.setUserProperties("has_opened_push" to true)
    }

    companion object {
        private const val INTENT_EXTRA_TYPE = "notification_type"
        private const val INTENT_EXTRA_TIME = "planned_send_date"
    }
}
