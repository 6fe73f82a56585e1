/*
 * Turns the hardware step counter's running total into per-event increments for the listener.
 * setListener registers for the sensor, and each event's total is compared with the last one seen;
 * only a positive difference is reported. lastCount starts at -1, so the first reading only sets
 * the baseline.
 */
package app.steps.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import app.steps.listener.StepListener;

public final class StepCounterSource extends AbstractSensorStepSource {

    public final Sensor stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
    public int lastCount = -1;

    public StepCounterSource(Context context) {
        super(context);
    }

    @Override
    public void setListener(StepListener stepListener) {
        super.setListener(stepListener);
        sensorManager.registerListener(this, stepCounterSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event != null && event.sensor != null && event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // Cumulative steps since boot, if use Sensor.TYPE_STEP_DETECTOR - that is 1.0f for each step
            int count = (int) event.values[0];
            // Totals of 1000 then 1012 report 12; a lower total reports nothing and becomes the
            // new baseline.
            if (lastCount != -1) {
                int steps = count - lastCount;
                if (steps > 0) {
                    notifySteps(steps);
                }
            }
            // Kept across clearListener, so registering again compares the next total against the
            // last one seen.
            lastCount = count;
        }
    }
}
