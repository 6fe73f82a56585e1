package app.steps.counter;

import r.a.o2.e_2;

/**
 * A step total that can be read, observed as a flow and reset.
 */
public interface StepCounter {

    int getValue();

    e_2<Integer> getStepFlow();

    void reset();
}
