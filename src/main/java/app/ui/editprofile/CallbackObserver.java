/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each emitted value to it
 * and dropping the result.
 */
package app.ui.editprofile;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
