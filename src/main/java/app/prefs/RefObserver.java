package app.prefs;

import m.q.y;

import q.a0.c.v_2;

public final class RefObserver<T> implements y {

  public final v_2 ref;
  public final q.a0.b.a callback;

  public RefObserver(final v_2 ref, final q.a0.b.a callback) {
    this.ref = ref;
    this.callback = callback;
  }

  @Override
  public final void a(Object newValue) {
    // Stored before the callback runs, so the callback sees the new value.
    ref.g = newValue;
    callback.e();
  }
}
