/*
 * Forwards AnalyticsSink calls to Firebase Analytics, enabling collection once at construction and
 * looking up the FirebaseAnalytics instance for the Application on every call.
 */
package analytics

import android.app.Application
import androidx.core.os.bundleOf
import app.analytics2.AnalyticsSink
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(val application: Application) : AnalyticsSink {
    init {
        getAnalytics().setAnalyticsCollectionEnabled(true)
    }

    override fun setUserId2(userId: String) {
        getAnalytics().setUserId(userId)
    }

    override fun setUserProperties(params: Map<String, *>) {
        params.forEach {
            getAnalytics().setUserProperty(it.key, it.value.toString())
        }
    }

    override fun logEvent2(event: String, map: Map<String, *>?) {
        // A null map gives a null bundle; otherwise each entry becomes a key-value pair passed to
        // bundleOf.
        val bundle = map?.map { (key, value) -> key to value }?.toTypedArray()?.let { bundleOf(*it) }
        getAnalytics().logEvent(event, bundle)
    }

    override fun reset() {
        getAnalytics().setUserId(null)
    }

    fun getAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
}
