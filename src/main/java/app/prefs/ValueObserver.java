/*
 * Writes every observed value into the shared ObjectRef and then runs the callback, so the
 * callback sees the latest value, even a null one.
 */
package app.prefs;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ValueObserver<T> implements Observer {

  public final ObjectRef ref;
  public final Function0 callback;

  public ValueObserver(final ObjectRef ref, final Function0 callback) {
    this.ref = ref;
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object newValue) {
    ref.element = newValue;
    callback.invoke();
  }
}
