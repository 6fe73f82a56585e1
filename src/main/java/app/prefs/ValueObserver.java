package app.prefs;

import m.q.y;

import q.a0.c.v_2;

public final class ValueObserver<T> implements y {

  public final v_2 ref;
  public final q.a0.b.a callback;

  public ValueObserver(final v_2 ref, final q.a0.b.a callback) {
    this.ref = ref;
    this.callback = callback;
  }

  @Override
  public final void a(Object newValue) {
    // The value is set first so the callback reads it.
    ref.g = newValue;
    callback.e();
  }
}
