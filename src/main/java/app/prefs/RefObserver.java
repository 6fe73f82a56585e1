/*
 * Stores each new value, null included, into the shared ObjectRef before running the callback, so
 * the callback reads the value just received.
 */
package app.prefs;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class RefObserver<T> implements Observer {

  public final ObjectRef ref;
  public final Function0 callback;

  public RefObserver(final ObjectRef ref, final Function0 callback) {
    this.ref = ref;
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object newValue) {
    ref.element = newValue;
    callback.invoke();
  }
}
