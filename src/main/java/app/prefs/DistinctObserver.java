package app.prefs;

import m.q.v_2;
import m.q.y;

import q.a0.c.j;

public final class DistinctObserver implements y {

  public boolean hasValue;
  public Object lastValue;
  public final v_2 liveData;

  public DistinctObserver(final v_2 liveData) {
    this.liveData = liveData;
  }

  @Override
  public void a(final Object newValue) {
    if (hasValue) {
      // Later values are forwarded only when they differ from the last one forwarded.
      if (newValue == null && lastValue != null || !j.b(newValue, lastValue)) {
        lastValue = newValue;
        liveData.j(newValue);
      }
    } else {
      // The first value is always forwarded, null included; hasValue tells it apart from a stored
      // null.
      hasValue = true;
      lastValue = newValue;
      liveData.j(newValue);
    }
  }
}
