/*
 * Exercises MainActivity for a signed-in paying user after the training-plan sync worker has
 * filled the local database. Setup registers a step-counter sensor together with its system
 * feature and permission, binds the pedometer service and builds the activity. The tests then
 * drive the bottom tabs, the rate-us dialog with its feedback form, and the day's workout. Because
 * the workout runs in PedometerService, some steps go through notification actions handed straight
 * to onStartCommand, and others through sensor events sent to the step counter's listeners.
 * Assertions read Amplitude's logged events and user properties, the backend's recorded requests
 * and the database's plan-workout join table.
 */
package tech.torravel.running.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import androidx.navigation.Navigation;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.analytics.AnalyticsManager;
import map.gps.runningforweightloss.runningtracker.R;
import tech.torravel.running.ProgramHostsTest;
import tech.torravel.running.data.local.db.PersistenceDatabase;
import tech.torravel.running.ui.pedometer.PedometerService;
import tech.torravel.running.ui.workers.SyncTrainingPlansWorker;

/** The main screen of a signed-in, paying user: its tabs, the day's workout started from the home tab, rate-us and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest extends ProgramHostsTest {
    /**
     * Built anew in setup for every test.
     */
    private MainActivity activity;
    /**
     * Receives the notification actions and exposes the workout controller whose audio guider
     * holds the speech engine.
     */
    private PedometerService service;
    /**
     * The sensor added in setup; stepCounterReads sends its events.
     */
    private Sensor stepCounter;

    @Before
    public void openMainWithSyncedPlans() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication()); // as Android's start-up provider does
        signIn("main@example.com", true);
        // Runs the sync worker synchronously by waiting on its future, so the plans are stored
        // before the activity opens.
        TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), SyncTrainingPlansWorker.class).build().startWork().get();
        // Sensor, feature flag and permission are all set before the service is bound and the
        // activity built.
        stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).addSensor(stepCounter);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION); // granted at the first start
        service = bindPedometerService();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsShowTodaysGoalTheCurrentPlanThePlansAndTheSettings() throws Exception {
        List<String> home = shownTexts(activity);
        // The home tab must show the step goal, the first workout's title and its day; on failure
        // the message lists everything shown.
        assertTrue(home.toString(), home.contains("Steps") && home.contains("First steps") && home.contains("Day 1"));

        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // Selecting by item id switches tabs the way a tap on the bar would.
        tabs.setSelectedItemId(R.id.plans);
        List<String> plans = shownTexts(activity);
        assertTrue(plans.toString(), plans.contains(activity.getString(R.string.training_plan_name_running_for_weight_loss))
                && plans.contains(activity.getString(R.string.training_plan_name_run_5k)));

        tabs.setSelectedItemId(R.id.settings);
        assertTrue(shownTexts(activity).contains("Account settings"));
    }

    @Test
    public void aUserWhoDoesNotLikeTheAppIsAskedForFeedbackThatReachesAnalytics() throws Exception {
        koin(AnalyticsManager.class).acceptLicense(); // accepted when the user signed up or in
        shownTexts(activity);
        // Goes straight to the rate-us destination through nav_host_fragment's controller instead
        // of waiting for the app to offer it.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_bottom_navigation_to_rate_us);
        shownTexts(activity);
        // The rate-us dialog is the latest one shown; answering No leads on to the feedback form.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.action_no));
        shownTexts(activity);

        ((EditText) activity.findViewById(R.id.edit_feedback)).setText("More plans, please");
        activity.findViewById(R.id.btn_send).performClick();

        assertEquals(activity.getString(R.string.feedback_toast), ShadowToast.getTextOfLatestToast());
        // The typed feedback must land in the Amplitude client's feedback user property.
        assertEquals("More plans, please", Amplitude.getInstance().userProperties.getString("feedback"));
    }

    @Test
    public void yesOnRateUsLaunchesTheInAppReviewAndClosesTheDialogOnceItIsDone() throws Exception {
        List<String> review = new ArrayList<>();
        // The subclass records each call in order before handing it to the fake, so the test can
        // see that the request came before the launch.
        replaceDefinition(ReviewManager.class, new FakeReviewManager(activity) { // the review library's stand-in for the Play Store
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                review.add("requested");
                return super.requestReviewFlow();
            }

            @Override
            public Task<Void> launchReviewFlow(Activity host, ReviewInfo info) {
                review.add("launched");
                return super.launchReviewFlow(host, info);
            }
        });
        koin(AnalyticsManager.class).acceptLicense(); // accepted when the user signed up or in
        // Clearing earlier events leaves the filter below with only the clicks made in this test.
        Amplitude.getInstance().loggedEvents.clear();
        shownTexts(activity);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_bottom_navigation_to_rate_us);
        shownTexts(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickText(dialog.getWindow().getDecorView(), activity.getString(R.string.action_yes));
        shownTexts(activity);

        // Request then launch, each exactly once, and the dialog must be closed once the flow is
        // done.
        assertEquals(List.of("requested", "launched"), review);
        assertFalse(dialog.isShowing());
        // Collects the action property of every rate-us click event; exactly one, "yes", may be
        // logged.
        List<String> actions = Amplitude.getInstance().loggedEvents.stream().filter(event -> event.eventType.equals("rate_app__action__click"))
                .map(event -> event.eventProperties.optString("action")).collect(Collectors.toList());
        assertEquals(List.of("yes"), actions);
    }

    @Test
    public void theDaysWorkoutRunsBlockByBlockFromTheScreenAndItsNotificationToTheCompletionScreen() throws Exception {
        shownTexts(activity);
        // Start opens the workout's first block, identified by its instruction text.
        clickText(activity, "Start");
        assertTrue(shownTexts(activity).contains("Go at a slow pace"));

        // Controls alternate between the notification and the screen, so each must drive the same
        // workout state: a pause from either side shows Play on screen, and Next or Previous from
        // either side moves between the first block and the 1200 m one.
        pressNotificationButton("Pause");
        assertTrue(shownTexts(activity).contains("Play"));
        clickText(activity, "Play");
        assertTrue(shownTexts(activity).contains("Pause"));
        clickText(activity, "Next");
        assertTrue(shownTexts(activity).contains("1200 m"));
        clickText(activity, "Previous");
        assertTrue(shownTexts(activity).contains("Go at a slow pace"));
        clickText(activity, "Pause");
        assertTrue(shownTexts(activity).contains("Play"));
        pressNotificationButton("Play");
        assertTrue(shownTexts(activity).contains("Pause"));
        pressNotificationButton("Next");
        assertTrue(shownTexts(activity).contains("1200 m"));
        pressNotificationButton("Next"); // the screen offers Next before the last block only
        shownTexts(activity);
        // Finish ends the last block and leads to the completion screen.
        clickText(activity, "Finish");

        List<String> complete = shownTexts(activity);
        assertTrue(complete.toString(), complete.contains("Share") && complete.contains("Easy"));
        koin(AnalyticsManager.class).acceptLicense(); // accepted when the user signed up or in
        clickText(activity, "Easy");
        shownTexts(activity);
        clickText(activity, activity.getString(R.string.feedback_option_like));
        activity.findViewById(R.id.btn_close).performClick();
        // findFirst().get() throws when no close event was logged, failing the test there.
        AmplitudeClient.Event closed = Amplitude.getInstance().loggedEvents.stream()
                .filter(event -> event.eventType.equals("workout_complete__close__click")).findFirst().get();
        // Easy and the like option picked earlier travel as properties of the close event:
        // difficulty "to easy" and like true.
        assertEquals("to easy", closed.eventProperties.getString("difficulty"));
        assertTrue(closed.eventProperties.getBoolean("like"));
        // The completion must have been posted to the backend.
        assertTrue(backend.requests().contains("POST /api.example/user/complete"));
        PersistenceDatabase db = koin(PersistenceDatabase.class);
        // The join row for workout 101 must hold is_completed = 1; moveToFirst fails the test when
        // no such row exists.
        try (Cursor join = db.getOpenHelper().getReadableDatabase().query("SELECT is_completed FROM training_plan_workout_join WHERE workout_id = 101")) {
            assertTrue(join.moveToFirst());
            assertEquals(1, join.getInt(0));
        }
    }

    @Test
    public void eachBlockIsAnnouncedOnceTheSpeechEngineIsReady() throws Exception {
        shownTexts(activity);
        clickText(activity, "Start");
        shownTexts(activity);
        // Under Robolectric the test calls the shadow's init listener with SUCCESS itself, so the
        // guider treats the engine as ready before the next block starts.
        TextToSpeech speech = service.workoutController().audioGuider.getTextToSpeech();
        Shadows.shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        clickText(activity, "Next");
        shownTexts(activity);
        // Moving to the second block must produce a cue naming its 1200 meters.
        String cue = Shadows.shadowOf(speech).getLastSpokenText();
        assertTrue(cue, cue.contains("1200 meters"));
    }


    @Test
    public void aTimedBlockEndsWhenItsTimeIsUpAndADistanceBlockWhenTheStepsCoverItAndTheCompletionShowsTheDistance() throws Exception {
        shownTexts(activity);
        clickText(activity, "Start");
        assertTrue(shownTexts(activity).contains("Go at a slow pace")); // five minutes, no distance
        // a stride of 168 / 400 + 0.37 = 0.79 m: 100 steps in the timed block, then 1518 and 1 in the 1200 m block
        stepCounterReads(1000f);
        // The first reading of 1000 sets the starting count; 1100 is 100 steps later and the timed
        // block stays open, since it ends only on time.
        assertTrue(stepCounterReads(1100f).contains("Go at a slow pace"));
        // Advancing the looper's clock by 300 s, the block's five minutes, must move to the 1200 m
        // block.
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
        assertTrue(shownTexts(activity).contains("1200 m"));
        // Counting from 1100, where the second block began: 1518 × 0.79 = 1199.22 m falls short of
        // 1200 and Finish stays hidden, while 1519 × 0.79 = 1200.01 m reaches it and Finish
        // appears.
        assertFalse(stepCounterReads(1100f + 1518).contains("Finish"));
        assertTrue(stepCounterReads(1100f + 1519).contains("Finish"));
        clickText(activity, "Finish");
        List<String> complete = shownTexts(activity);
        // Reads the screen up to ten more times, since Share may appear only after several passes.
        for (int i = 0; i < 10 && !complete.contains("Share"); i++) complete = shownTexts(activity);
        // 1619 × 0.79 ≈ 1279 m is shown as 1.2 km, so tenths are cut off rather than rounded to
        // 1.3.
        assertTrue(complete.toString(), complete.contains("1.2 km")); // 1619 steps in both blocks, whole tenths of a km
    }


    /** The step counter reports this total; returns what the screen shows then. */
    private List<String> stepCounterReads(float total) throws InterruptedException {
        // Delivers one event carrying the cumulative total to every listener registered on the
        // activity's SensorManager.
        Shadows.shadowOf(activity.getSystemService(SensorManager.class))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, new float[]{total}).build());
        return shownTexts(activity);
    }
    /** Taps a button of the workout notification: Android hands its intent to the pedometer service. */
    private void pressNotificationButton(String title) {
        // Takes the first action, across all posted notifications, whose title matches exactly;
        // notifications without actions are skipped.
        for (Notification shown : Shadows.shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            for (Notification.Action action : shown.actions == null ? new Notification.Action[0] : shown.actions) {
                if (action.title.toString().equals(title)) {
                    // The intent saved inside the action's PendingIntent goes straight to the
                    // service's onStartCommand, as when Android delivers a tapped button.
                    service.onStartCommand(Shadows.shadowOf(action.actionIntent).getSavedIntent(), 0, 2);
                    return;
                }
            }
        }
        throw new AssertionError("the notification shows no " + title);
    }
}
