package tech.torravel.running.ui.pedometer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.LocalDate;

import app.data.entity.DailyGoalEntity;
import devicekeystore.AndroidKeyStoreProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import tech.torravel.running.data.local.db.PersistenceDatabase;

/** The pedometer service counts the step sensor's steps into today's daily goal. */
@RunWith(RobolectricTestRunner.class)
public class PedometerServiceTest {
    @BeforeClass
    public static void installKeystore() {
        AndroidKeyStoreProvider.install();
    }

    @After
    public void stopKoin() {
        KoinContextHandler.INSTANCE.stop();
    }

    @Test
    public void stepCounterStepsAreAddedToToday() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context); // Android's start-up provider does this on a device
        SensorManager sensorManager = context.getSystemService(SensorManager.class);
        ShadowSensorManager shadowSensors = Shadows.shadowOf(sensorManager);
        Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowSensors.addSensor(stepCounter);
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);

        Robolectric.buildService(PedometerService.class).create().startCommand(0, 1);
        for (int i = 0; i < 100 && shadowSensors.getListeners().isEmpty(); i++) idle();
        for (float total : new float[]{1000f, 1010f, 1035f}) {
            idle();
            shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, new float[]{total}).build());
        }

        PersistenceDatabase db = KoinContextHandler.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PersistenceDatabase.class), null, null);
        DailyGoalEntity today = null;
        for (int i = 0; i < 100 && (today == null || today.steps < 35); i++) {
            idle();
            today = (DailyGoalEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> db.userDao().getGoalByDate(LocalDate.now().toString(), c));
        }
        assertEquals(35, today.steps);
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(20);
    }
}
