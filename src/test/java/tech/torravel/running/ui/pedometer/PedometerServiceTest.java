/*
 * Starts PedometerService under Robolectric with a shadow sensor of the chosen type, feeds it
 * readings and checks what the service writes into today's DailyGoalEntity row (steps, walking and
 * running distance, time, calories) and into the text of notification id 1. The tests call signIn
 * before startServiceWith, and startServiceWith waits until both the sensor manager and a
 * StepCounterManager flow are listening, because a step sent earlier is not saved. The service
 * works asynchronously, so the database and the notification are polled with idle, which runs the
 * main looper and then sleeps 20 ms, up to 100 times.
 */
package tech.torravel.running.ui.pedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import app.data.entity.DailyGoalEntity;
import app.steps.counter.StepCounterManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import map.gps.runningforweightloss.runningtracker.R;
import tech.torravel.running.ProgramHostsTest;
import tech.torravel.running.data.local.db.PersistenceDatabase;

/** The pedometer service counts the step sensor's steps into today's daily goal and shows them in its notification. */
@RunWith(RobolectricTestRunner.class)
public class PedometerServiceTest extends ProgramHostsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's shadow of the app's SensorManager, set in initWorkManager; tests register
     * sensors on it and push readings to every listener the service has registered.
     */
    private ShadowSensorManager sensors;

    @Before
    public void initWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context); // Android's start-up provider does this on a device
        sensors = Shadows.shadowOf(context.getSystemService(SensorManager.class));
    }

    @Test
    public void aPayingUsersStepsBecomeTodaysWalkOrRunCaloriesAndTimeEveryTenSecondsAndShowInTheNotification() throws Exception {
        signIn("steps@example.com", true); // no height or weight: 168 cm, 74 kg, 25 years
        // The step-counter feature is switched on here; the accelerometer test switches it off.
        Sensor stepCounter = startServiceWith(Sensor.TYPE_STEP_COUNTER, true);
        // Counter readings are running totals: 1000 then 1002 must save exactly 2 steps, so the
        // first reading is only the starting point and adds no steps.
        for (float total : new float[]{1000f, 1002f}) {
            // Idling before each reading lets the service handle the previous one first.
            idle();
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, new float[]{total}).build());
        }
        // todaysGoal returns its last read even if the predicate never held, so a wrong count
        // fails here with the real value rather than hanging.
        assertEquals(2, todaysGoal(goal -> goal.steps >= 2).steps);

        Thread.sleep(2100); // the walk's time is the wall-clock time since the last calculation, at most 1.3 s a step
        // Advancing the main looper 10 s fires the ten-second calculation that turns the saved
        // steps into time, distance and calories.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        DailyGoalEntity today = todaysGoal(goal -> goal.time > 0);
        // stride 168 / 100 / 4 + 0.37 = 0.79 m; 2 steps in 2 s: 2.8 km/h, a walk (MET 2)
        assertEquals(2 * 0.79, today.distanceWalkingMeters, 1e-6);
        assertEquals(0.0, today.distanceRunningMeters, 0.0);
        // About 2.1 s have passed and the cap allows 2 × 1.3 = 2.6 s for 2 steps, so the
        // wall-clock time wins and is stored as 2 whole seconds.
        assertEquals(2, today.time);
        // Mifflin–St Jeor's female formula per day, spread over 86400 s: 1050 + 740 − 125 − 161 =
        // 1504 kcal, about 0.0174 kcal a second.
        double basalPerSecond = (6.25 * 168 + 10 * 74 - 25 * 5 - 161) / 24 / 3600;
        // MET × 0.0175 × kg × minutes gives 2 × 0.0175 × 74 × 2/60 ≈ 0.0863 kcal, less 2 × 0.0174
        // basal, so about 0.0515 kcal.
        assertEquals(2.0 * 0.0175 * 74 * 2 / 60 - 2 * basalPerSecond, today.calories, 1e-4);

        // The notification is refreshed separately from the database, so it is polled until its
        // text starts with the saved count.
        for (int i = 0; i < 100 && !notificationText().startsWith("2 "); i++) idle();
        assertTrue(notificationText(), notificationText().startsWith("2 " + context.getString(R.string.units_steps)));

        // 100 more steps within seconds: faster than 5 km/h, so a run, added to today's totals
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, new float[]{1102f}).build());
        // Waiting for the 102 saved steps first keeps the next calculation from running on the old
        // count.
        todaysGoal(goal -> goal.steps >= 102);
        Thread.sleep(1100); // at least a second: with no time at all a walk and a run can't be told apart
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        DailyGoalEntity later = todaysGoal(goal -> goal.distanceRunningMeters > 0);
        // All 100 new steps go to running: 100 × 0.79 = 79 m, while the earlier 1.58 m of walking
        // is kept.
        assertEquals(100 * 0.79, later.distanceRunningMeters, 1e-6);
        assertEquals(2 * 0.79, later.distanceWalkingMeters, 1e-6);
        // Time and calories are added to, never replaced.
        assertTrue(later.time > 2 && later.calories > today.calories);
    }

    @Test
    public void accelerometerPeaksAreCountedOnADeviceWithoutAStepCounter() throws Exception {
        // With the step-counter feature off, only the accelerometer is available as a step source.
        Sensor accelerometer = startServiceWith(Sensor.TYPE_ACCELEROMETER, false);
        for (int i = 0; i < 20; i++) {
            float axis = i % 2 == 0 ? 4f : 16f; // swings of 48 in the detector's scale: every other turn is a step
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{axis, axis, axis}).build());
        }
        // The predicate waits for at least 9 steps and the assertion demands exactly 9, so one
        // step too many or too few fails.
        assertEquals(9, todaysGoal(goal -> goal.steps >= 9).steps);
    }

    @Test
    public void aUserWhoHasNotPaidIsShownTheNotPaidNotification() throws Exception {
        // The second argument is false, so this account has not paid.
        signIn("unpaid@example.com", false);
        startServiceWith(Sensor.TYPE_STEP_COUNTER, true);
        String notPaid = context.getString(R.string.notification_user_is_not_paid_message);
        for (int i = 0; i < 100 && !notPaid.equals(notificationText()); i++) idle();
        assertEquals(notPaid, notificationText());
    }

    /**
     * Registers a new shadow sensor of the given type, sets the step-counter feature flag and
     * creates and starts the service (flags 0, start id 1), then waits until it is ready to count.
     */
    private Sensor startServiceWith(int sensorType, boolean hasStepCounter) throws InterruptedException {
        Sensor sensor = ShadowSensor.newInstance(sensorType);
        sensors.addSensor(sensor);
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, hasStepCounter);
        Robolectric.buildService(PedometerService.class).create().startCommand(0, 1);
        // until the sensor is listened to and today's goal collects the counted steps (a step before that isn't saved)
        StepCounterManager counters = koin(StepCounterManager.class);
        // Ready means the sensor manager has a listener and some StepCounterManager listener holds
        // a non-null counter with at least one flow; get() is checked for null before its flows
        // are read.
        for (int i = 0; i < 100 && (sensors.getListeners().isEmpty()
                || counters.getListeners().stream().noneMatch(counter -> counter.get() != null && !counter.get().getFlows().isEmpty())); i++) idle();
        return sensor;
    }

    /**
     * Reads the row for today's date through the DAO, retrying up to 100 times until the predicate
     * holds; the result is null if no row was ever written.
     */
    private DailyGoalEntity todaysGoal(java.util.function.Predicate<DailyGoalEntity> until) throws Exception {
        PersistenceDatabase db = koin(PersistenceDatabase.class);
        DailyGoalEntity today = null;
        for (int i = 0; i < 100 && (today == null || !until.test(today)); i++) {
            idle();
            // runBlocking lets this Java code call the Kotlin suspend DAO method; the lambda's
            // second argument is the continuation passed on to it.
            today = (DailyGoalEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> db.userDao().getGoalByDate(LocalDate.now().toString(), c));
        }
        return today;
    }

    private String notificationText() {
        // Returns "" when notification 1 is missing or has no text, so callers can compare strings
        // without a null check.
        Notification shown = Shadows.shadowOf(context.getSystemService(NotificationManager.class)).getNotification(1);
        CharSequence text = shown == null ? null : shown.extras.getCharSequence(Notification.EXTRA_TEXT);
        return text == null ? "" : text.toString();
    }

    /**
     * Runs the tasks posted to the main looper, then sleeps briefly so that background threads can
     * make progress before the next check.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(20);
    }
}
