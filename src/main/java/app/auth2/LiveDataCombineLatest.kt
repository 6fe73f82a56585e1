package app.auth2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.prefs.combine

/** HomeFragment's name for [combine]: [combine] runs with the latest value of each source. */
fun <A, B, R> combineLatest(
    firstSource: LiveData<A>,
    secondSource: LiveData<B>,
    combine: MediatorLiveData<R>.(A, B) -> Unit
): LiveData<R> = combine(firstSource, secondSource, combine)
