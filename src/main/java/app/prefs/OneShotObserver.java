package app.prefs;

import androidx.lifecycle.LiveData;

import m.q.y;

public final class OneShotObserver implements y {

  public final q.a0.b.l_2 handler;
  public final LiveData source;

  public OneShotObserver(final LiveData source, final q.a0.b.l_2 handler) {
    this.source = source;
    this.handler = handler;
  }

  @Override
  public void a(final Object value) {
    handler.m(value);
    // Runs after the handler, so an exception in the handler skips this call.
    source.k(this);
  }
}
