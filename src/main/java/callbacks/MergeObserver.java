/*
 * Relays each source's value into a MediatorLiveData, so several sources added to one mediator
 * merge into a single stream.
 */
package callbacks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Forwards every value of a merged source to the mediator. id tells the sources apart (1 for the
 * first source, 0 for the others); every source is forwarded the same way.
 */
public final class MergeObserver<T> implements Observer<T> {
    public final int id;
    public final MediatorLiveData<T> mediator;

    public MergeObserver(int id, MediatorLiveData<T> mediator) {
        this.id = id;
        this.mediator = mediator;
    }

    @Override
    public void onChanged(T value) {
        // setValue must run on the main thread, and each call replaces the mediator's value, so
        // the latest value from any source wins.
        mediator.setValue(value);
    }
}
