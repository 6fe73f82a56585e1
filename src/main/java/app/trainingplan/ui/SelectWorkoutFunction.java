/*
 * Two-argument block that sets a non-null workout item on the mediator it receives, so a null
 * emission leaves the previous selection in place.
 */
package app.trainingplan.ui;

import app.ui.workoutselect.item.WorkoutItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MediatorLiveData;

public final class SelectWorkoutFunction extends Lambda implements Function2 {
    
    public static final SelectWorkoutFunction INSTANCE = new SelectWorkoutFunction();
    
    public SelectWorkoutFunction() {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
    }
    
    @Override
    public Object invoke(Object o, Object o1) {
        MediatorLiveData mediator = (MediatorLiveData) o;
        WorkoutItem item = (WorkoutItem) o1;
        if (item != null) {
            // Returning Unit satisfies the Kotlin function contract.
            mediator.setValue(item);
        }
        return Unit.INSTANCE;
    }
}
