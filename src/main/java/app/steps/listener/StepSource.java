/*
 * Producer of step events that holds a listener set and cleared by the caller.
 */
package app.steps.listener;

public interface StepSource {

    void setListener(StepListener stepListener);

    void clearListener();
}
