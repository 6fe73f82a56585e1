/*
 * Shared base for sensor-backed step sources: it obtains the SensorManager, keeps the current
 * StepListener and forwards counts to it. Subclasses register for their sensor in setListener and
 * report through notifySteps. clearListener drops the listener and unregisters this object from
 * all sensors.
 */
package app.steps.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.steps.listener.StepListener;
import app.steps.listener.StepSource;

public abstract class AbstractSensorStepSource implements StepSource, SensorEventListener {

    public final SensorManager sensorManager;

    public StepListener listener;

    public AbstractSensorStepSource(Context context) {
        sensorManager = context.getSystemService(SensorManager.class);
    }

    @Override
    public void setListener(StepListener stepListener) {
        listener = stepListener;
    }

    @Override
    public void clearListener() {
        listener = null;
        sensorManager.unregisterListener(this);
    }

    public void notifySteps(int count) {
        // Copies the field into a local so the null check and the call see the same listener;
        // counts that arrive with no listener are dropped.
        StepListener listener = this.listener;
        if (listener != null) {
            listener.onStepsDetected(count);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // no-op, not needed for step counting
    }
}
