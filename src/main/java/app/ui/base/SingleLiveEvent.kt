/*
 * Sends each set value at most once to each registered observer: setValue flags every wrapper as
 * pending, and a wrapper forwards a change only while pending, then clears the flag.
 */
package app.ui.base

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveEvent<T> : MutableLiveData<T>() {

	/**
	 * Holds one wrapper per observe call so that setValue can flag them all.
	 */
	private val observers = ArraySet<ObserverWrapper<T>>()

	override fun setValue(value: T) {
		observers.forEach { it.pending = true }
		super.setValue(value)
	}

	@MainThread
	override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
		val wrapper = ObserverWrapper(observer)
		observers.add(wrapper)

		super.observe(owner, wrapper)
	}

	@MainThread
	override fun observeForever(observer: Observer<in T>) {
		val wrapper = ObserverWrapper(observer)
		observers.add(wrapper)

		super.observeForever(wrapper)
	}

	@MainThread
	override fun removeObserver(observer: Observer<in T>) {
		// Matches either a wrapper or the observer it wraps, so removal works with the object
		// passed to observe.
		observers.filter { it === observer || it.observer === observer }.forEach {
			observers.remove(it)
			super.removeObserver(it)
		}
	}

	/**
	 * Passes a value on only once after it was set.
	 */
	@Suppress("UNUSED")
	class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {

		var pending = false

		override fun onChanged(t: T) {
			if (pending) {
				pending = false
				observer.onChanged(t)
			}
		}
	}
}
