/*
 * Contract for a step total that can be read at once, observed as a Flow and cleared with reset.
 */
package app.steps.counter;

import kotlinx.coroutines.flow.Flow;

public interface StepCounter {

    int getValue();

    Flow<Integer> getStepFlow();

    void reset();
}
