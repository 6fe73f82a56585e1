/*
 * Passes the first value it receives to the handler, then removes itself from the source, so later
 * changes never reach the handler.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;

public final class OneShotObserver implements Observer {

  public final Function1 handler;
  public final LiveData source;

  public OneShotObserver(final LiveData source, final Function1 handler) {
    this.source = source;
    this.handler = handler;
  }

  @Override
  public void onChanged(final Object value) {
    handler.invoke(value);
    // Removal runs after the handler, so if the handler throws, the observer stays attached.
    source.removeObserver(this);
  }
}
