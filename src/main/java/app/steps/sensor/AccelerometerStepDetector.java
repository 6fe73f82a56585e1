/*
 * Detects steps by tracking peaks and troughs of the averaged accelerometer reading. Setting a
 * listener starts sensor updates, and each event maps the mean axis value to an amplitude. When
 * the direction of change flips, the previous amplitude is stored as a minimum or maximum. A step
 * is reported when the swing between them exceeds threshold and is comparable to the previous
 * swing; pendingPeak then blocks a report on the next flip that exceeds threshold.
 */
package app.steps.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import app.steps.listener.StepListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AccelerometerStepDetector extends AbstractSensorStepSource {

    /**
     * A swing in amplitude must exceed this value to count as a step.
     */
    public float threshold = 17.0F;

    public enum PeakType { MINIMUM, MAXIMUM }

    public enum Direction { UP, DOWN }

    public final Map<PeakType, Float> peakValues;
    public final Sensor sensor;

    public final float zero;
    public final float scale;

    public float previousAverage;
    public Direction lastDirection;
    public float lastDelta;
    public PeakType pendingPeak;

    public AccelerometerStepDetector(Context context) {
        super(context);
        // Both peaks start at 0, so unboxing in the delta calculation never meets null.
        Map<PeakType, Float> values = new LinkedHashMap<>();
        values.put(PeakType.MINIMUM, 0.0F);
        values.put(PeakType.MAXIMUM, 0.0F);
        peakValues = values;
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        zero = 480 * 0.5F;
        // zero is 240 and scale comes out at about -4, so amplitude is roughly 240 - 4 * mean; a
        // mean of 9.81 gives about 200.8.
        scale = -(zero * 0.016666668F);
    }

    @Override
    public void setListener(StepListener stepListener) {
        super.setListener(stepListener);
        sensorManager.registerListener(
                this,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL
        );
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        // average of the axis values, NaN when there are none
        double sum = 0.0;
        int count = 0;
        for (float value : event.values) {
            sum += value;
            count++;
        }
        // An empty values array gives NaN, which is neither greater nor less than previousAverage,
        // so direction becomes null.
        float amplitude = zero + (float) (count == 0 ? Double.NaN : sum / count) * scale;

        Direction direction;
        if (amplitude > previousAverage) {
            direction = Direction.UP;
        } else if (amplitude < previousAverage) {
            direction = Direction.DOWN;
        } else {
            direction = null;
        }

        // direction changed so remember amplitude as peak value
        if (direction != lastDirection) {
            PeakType peak;
            if (direction == Direction.UP) {
                peak = PeakType.MINIMUM;
            } else {
                peak = PeakType.MAXIMUM;
            }
            peakValues.put(peak, previousAverage);

            // For example, a maximum of 210 and a minimum of 190 give 20, which passes the default
            // threshold of 17.
            float delta = Math.abs(peakValues.get(PeakType.MAXIMUM) - peakValues.get(PeakType.MINIMUM));
            if (delta > threshold) {
                // With lastDelta 24, a swing of 20 passes both tests (20 > 16 and 24 > 6.67),
                // while a swing of 80 fails because 24 is not above 26.67.
                boolean biggerThanLast = delta > (2 * lastDelta / 3);
                boolean smallerThanNext = lastDelta > delta / 3;
                boolean noPendingPeak = pendingPeak == null;
                if (biggerThanLast && smallerThanNext && noPendingPeak) {
                    notifySteps(1);
                    pendingPeak = peak;
                } else {
                    // Clearing here lets the flip after a skipped one count again.
                    pendingPeak = null;
                }
            }
            // Updated on every flip, even below threshold, so the comparison always uses the most
            // recent swing.
            lastDelta = delta;
        }

        lastDirection = direction;
        previousAverage = amplitude;
    }
}
