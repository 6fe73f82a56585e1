/*
 * Observer that hands each value a mediator source emits to a two-argument block along with the
 * mediator. Without a block, it sets only workout items on the mediator directly.
 */
package app.trainingplan.ui;

import androidx.lifecycle.LiveData;

import app.ui.workoutselect.item.WorkoutItem;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ValueObserver<T> implements Observer
{
    
    public final Function2 block;
    
    public final MediatorLiveData liveData;
    
    public ValueObserver(@org.jetbrains.annotations.NotNull()
    MediatorLiveData liveData, @org.jetbrains.annotations.NotNull()
    LiveData[] sources, @org.jetbrains.annotations.NotNull()
    Function2 block) {
        this.liveData = liveData;
        this.block = block;
    }
    
    @Override
    public final void onChanged(Object value) {
        Function2 block = this.block;
        if (block != null) {
            block.invoke(liveData, value);
        } else if (value instanceof WorkoutItem) {
            liveData.setValue(value);
        }
    }
}
