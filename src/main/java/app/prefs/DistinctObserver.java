/*
 * Copies values from an observed source into a MediatorLiveData only when they differ from the
 * last one seen. The first value is always posted.
 */
package app.prefs;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DistinctObserver implements Observer {

  public boolean hasValue;
  public Object lastValue;
  public final MediatorLiveData liveData;

  public DistinctObserver(final MediatorLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public void onChanged(final Object newValue) {
    if (hasValue) {
      // areEqual handles null on both sides, so a repeated null is dropped, while a change to or
      // from null is posted.
      if (newValue == null && lastValue != null || !Intrinsics.areEqual(newValue, lastValue)) {
        lastValue = newValue;
        liveData.postValue(newValue);
      }
    } else {
      hasValue = true;
      lastValue = newValue;
      liveData.postValue(newValue);
    }
  }
}
