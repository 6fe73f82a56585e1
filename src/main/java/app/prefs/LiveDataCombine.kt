/*
 * Builds a MediatorLiveData whose two sources store their latest values in Ref holders shared with
 * CombinedLiveDataAction, which each source change then invokes.
 */
package app.prefs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * A LiveData fed by both sources: once each has a non-null value, every change of either calls
 * combine on the result with the latest pair (see CombinedLiveDataAction).
 */
fun <A, B, R> combine(
    firstSource: LiveData<A>,
    secondSource: LiveData<B>,
    combine: MediatorLiveData<R>.(A, B) -> Unit
): LiveData<R> {
    val res = MediatorLiveData<R>()
    val first = Ref.ObjectRef<A>()
    val second = Ref.ObjectRef<B>()
    val action = CombinedLiveDataAction(res, first, second, firstSource, combine, secondSource)
    // MediatorLiveData observes its sources only while it has active observers, so nothing is
    // combined until the result is observed.
    res.addSource(firstSource) {
        first.element = it
        action.invoke()
    }
    res.addSource(secondSource) {
        second.element = it
        action.invoke()
    }
    return res
}
