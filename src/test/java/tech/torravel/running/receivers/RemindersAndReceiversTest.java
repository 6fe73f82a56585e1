/*
 * Covers the alarm and broadcast side of the running App. It checks the two reminder alarms
 * scheduled at start, and that AlarmReceiver posts the daily report for a paid user and schedules
 * the next one. It also checks that nothing is posted for an unpaid user, and that boot and update
 * broadcasts start PedometerService only once a token is stored. The last test follows a date
 * change forwarded through PedometerService into the unique work send_daily_goals. waitFor polls
 * because much of this happens only after the main looper or background threads get to it.
 */
package tech.torravel.running.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.storage.prefs.AuthPreferences;
import app.timechange.TimeChangeReceiver;
import tech.torravel.running.ProgramHostsTest;
import tech.torravel.running.ui.pedometer.PedometerService;

/** Reminder alarms and the broadcasts that Android delivers to the app's receivers. */
@RunWith(RobolectricTestRunner.class)
public class RemindersAndReceiversTest extends ProgramHostsTest {
    /**
     * Initialised for each test instance, after Robolectric has created the App.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = Shadows.shadowOf(app.getSystemService(AlarmManager.class));
    /**
     * The intent AlarmReceiver gets for the daily report reminder, with the type in its extra.
     */
    private final Intent dailyReport = new Intent("show_notification").putExtra("notification_type", "daily_yesterday_report");

    private static boolean waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 100 tries, 20 ms apart, about two seconds. It returns false instead of throwing,
        // so a caller can assert either outcome.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void appStartSchedulesTheRemindersTheDailyReportInItsHourWindow() throws Exception {
        // App start is expected to schedule exactly two alarms.
        assertTrue(waitFor(() -> alarms.getScheduledAlarms().size() == 2));
        // The report alarm is picked by the extra in the saved intent of its PendingIntent.
        ShadowAlarmManager.ScheduledAlarm report = alarms.getScheduledAlarms().stream()
                .filter(alarm -> "daily_yesterday_report".equals(Shadows.shadowOf(alarm.operation).getSavedIntent().getStringExtra("notification_type")))
                .findFirst().get();
        assertEquals(TimeUnit.HOURS.toMillis(1), report.getWindowLengthMs()); // 9:00 to 10:00
    }

    @Test
    public void alarmPostsTheReminderForAPaidUserAndSetsTheNextOne() throws Exception {
        signIn("reminded@example.com", true);
        waitFor(() -> alarms.getScheduledAlarms().size() == 2);
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        // Both alarms are cancelled, so a later count of 1 can only be the next alarm that the
        // receiver itself scheduled.
        alarms.getScheduledAlarms().forEach(alarm -> alarmManager.cancel(alarm.operation));

        // Called directly, as Android would deliver the alarm broadcast.
        new AlarmReceiver().onReceive(app, dailyReport);

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue(waitFor(() -> Shadows.shadowOf(notifications).getAllNotifications().size() == 1));
        assertTrue(waitFor(() -> alarms.getScheduledAlarms().size() == 1));
    }

    @Test
    public void alarmPostsNothingForAnUnpaidUser() throws Exception {
        signIn("reminded@example.com", false);

        new AlarmReceiver().onReceive(app, dailyReport);

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // For the unpaid user, waitFor must run the full two seconds without a notification
        // appearing and return false.
        assertFalse(waitFor(() -> !Shadows.shadowOf(notifications).getAllNotifications().isEmpty()));
    }

    @Test
    public void bootAndUpdateStartThePedometerOnlyWhenATokenIsStored() {
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // With no token stored, the boot broadcast starts no service.
        assertNull(Shadows.shadowOf(app).getNextStartedService());

        new AuthPreferences(app).setAuthToken("token");
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        new AppUpdateReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // Each receiver starts the service once, and getNextStartedService removes them in order,
        // so it is read twice.
        assertEquals(PedometerService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(PedometerService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void dateChangeQueuesTheDailyGoalsUpload() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(app); // Android's start-up provider does this on a device
        // The receiver forwards the date change to a started service. That intent is captured and
        // delivered by hand below.
        new TimeChangeReceiver().onReceive(app, new Intent(Intent.ACTION_DATE_CHANGED));
        Intent forwarded = Shadows.shadowOf(app).getNextStartedService();

        // startCommand(0, 1) delivers the forwarded intent with flags 0 and start id 1.
        Robolectric.buildService(PedometerService.class, forwarded).create().startCommand(0, 1);

        WorkManager work = WorkManager.getInstance(app);
        assertTrue(waitFor(() -> {
            List<WorkInfo> queued = work.getWorkInfosForUniqueWork("send_daily_goals").get();
            // The unique work must exist and be ENQUEUED, meaning it is queued but has not yet
            // run.
            return !queued.isEmpty() && queued.get(0).getState() == WorkInfo.State.ENQUEUED;
        }));
    }
}
