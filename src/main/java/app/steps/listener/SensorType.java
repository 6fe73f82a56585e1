/*
 * Lists the two sensor choices: a hardware step counter or the accelerometer.
 */
package app.steps.listener;

public enum SensorType {
    STEP_COUNTER,
    ACCELEROMETER
}
