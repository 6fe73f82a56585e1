/*
 * Callback that receives the number of steps found in one detection.
 */
package app.steps.listener;

public interface StepListener {

    void onStepsDetected(int count);
}
