package app.trainingplan

import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsManager
import app.ui.binding2.BaseInsetsFragment

/** The base fragment's binding, as TrainingPlanListFragment names it. */
val <VB : ViewBinding> BaseInsetsFragment<VB>._binding: VB?
    get() = binding

/** Logs [event] without parameters. */
fun AnalyticsManager.trackEventAlias(event: String) = trackEvent(event)
