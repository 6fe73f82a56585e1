/*
 * Runs each sync worker once through TestListenableWorkerBuilder, without WorkManager scheduling,
 * and checks its Result together with the data on both sides: the backend's records and request
 * log, and the Room database taken from Koin. Each test first stores an account's auth token in
 * AuthPreferences, directly or through signIn. The Kotlin suspend DAO methods are called from Java
 * through runBlocking, and startWork().get() blocks until the worker finishes.
 */
package tech.torravel.running.ui.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import app.billing.api.BillingManager;
import app.data.entity.DailyGoalEntity;
import app.data.entity.UserEntity;
import app.storage.prefs.AuthPreferences;
import app.storage.prefs.RunningPreferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import tech.torravel.running.data.local.db.PersistenceDatabase;
import tech.torravel.running.ProgramHostsTest;
import tech.torravel.running.StoreStandIn;

/** Background sync with the backend, run by the app's workers. */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkersTest extends ProgramHostsTest {
    @Test
    public void dailyGoalsAreDownloadedAcrossPagesWithoutLosingLocalStepsAndTodaysStepsUploaded() throws Exception {
        String token = backend.addAccount("runner@example.com", "secret");
        new AuthPreferences(RuntimeEnvironment.getApplication()).setAuthToken(token);
        // Twelve remote days with 4000 + day steps each; the last one, 4012, is read back to show
        // that the download went past the first page.
        for (int day = 1; day <= 12; day++) {
            JsonObject remote = new JsonObject();
            remote.addProperty("created_at", String.format("2026-11-%02d 10:00:00", day));
            remote.addProperty("steps", 4000 + day);
            remote.addProperty("calories", 120);
            remote.addProperty("distance_walking", 3000);
            remote.addProperty("distance_running", 0);
            remote.addProperty("time", 1800);
            backend.dailyGoals(token).add(remote);
        }
        String today = LocalDate.now().toString();
        // The remote row for today has fewer steps (500) than the local row (950), so a sync that
        // overwrote local data would lose steps.
        JsonObject fewerStepsToday = new JsonObject();
        fewerStepsToday.addProperty("created_at", today + " 08:00:00");
        fewerStepsToday.addProperty("steps", 500);
        backend.dailyGoals(token).add(fewerStepsToday);
        PersistenceDatabase db = koin(PersistenceDatabase.class);
        // The row must exist before updateSteps can set its count, so the insert comes first.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.userDao().insertRow(DailyGoalEntity.ofDate(today), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.userDao().updateSteps(today, 950, c));

        ListenableWorker.Result result = TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), SyncDailyGoalsWorker.class)
                .build().startWork().get();

        assertEquals(ListenableWorker.Result.success(), result);
        DailyGoalEntity onSecondPage = (DailyGoalEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> db.userDao().getGoalByDate("2026-11-12", c));
        // 4000 + 12 = 4012 steps for the twelfth day.
        assertEquals(4012, onSecondPage.steps);
        // Today's backend row must now carry the local 950 steps, not the 500 it had.
        assertTrue(backend.dailyGoals(token).stream().anyMatch(goal ->
                goal.get("created_at").getAsString().startsWith(today) && goal.get("steps").getAsInt() == 950));
    }

    @Test
    public void userIsRefreshedFromTheBackendOnceADay() throws Exception {
        String token = backend.addAccount("runner@example.com", "secret");
        new AuthPreferences(RuntimeEnvironment.getApplication()).setAuthToken(token);
        // The last user sync is set to yesterday, so the daily refresh is due.
        new RunningPreferences(RuntimeEnvironment.getApplication()).setLastUserSyncDate(LocalDate.now().minusDays(1));
        backend.user(token).addProperty("name", "Renamed elsewhere");

        TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), SyncUserWorker.class).build().startWork().get();

        PersistenceDatabase db = koin(PersistenceDatabase.class);
        // The stored user is read through workoutDao().getCurrentPlan, which returns a UserEntity.
        UserEntity stored = (UserEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.workoutDao().getCurrentPlan(c));
        assertEquals("Renamed elsewhere", stored.name);
    }

    @Test
    public void storePurchasesAreValidatedWithTheBackendOnceBillingIsConnected() throws Exception {
        // An unpaid account, so the purchase validation has something to report.
        signIn("buyer@example.com", false);
        BillingManager billing = koin(BillingManager.class);
        ListenableWorker.Result offline = TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), ValidatePurchasesWorker.class).build().startWork().get();
        // Before any billing client is set, the worker asks to be retried.
        assertEquals(ListenableWorker.Result.retry(), offline);

        StoreStandIn store = new StoreStandIn();
        store.owned.add(StoreStandIn.purchaseOf("run.android.1.week.3.49"));
        // Setting the public field swaps in a StoreStandIn that owns the one purchase.
        billing.billingClient = store;
        ListenableWorker.Result validated = TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), ValidatePurchasesWorker.class).build().startWork().get();

        assertEquals(ListenableWorker.Result.success(), validated);
        // Validation posts the purchase to the backend's subscription endpoint.
        assertTrue(backend.requests().contains("POST /api.example/subscription"));
    }

    @Test
    public void trainingPlansAreDownloadedWithWorkoutsAndBlocksAndTheFirstBecomesActive() throws Exception {
        String token = backend.addAccount("runner@example.com", "secret");
        new AuthPreferences(RuntimeEnvironment.getApplication()).setAuthToken(token);
        PersistenceDatabase db = koin(PersistenceDatabase.class);

        ListenableWorker.Result result = TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), SyncTrainingPlansWorker.class)
                .build().startWork().get();

        assertEquals(ListenableWorker.Result.success(), result);
        // Joining plans to workouts through the join table, and workouts to their blocks, checks
        // that all four tables were filled and linked.
        try (Cursor joined = db.getOpenHelper().getReadableDatabase().query("SELECT tp.name, w.id, b.id FROM training_plans tp "
                + "JOIN training_plan_workout_join j ON j.training_plan_id = tp.id JOIN workouts w ON w.id = j.workout_id "
                + "JOIN workout_blocks b ON b.workout_id = w.id")) {
            assertTrue(joined.moveToFirst());
            assertEquals("First steps", joined.getString(0));
            assertEquals(101, joined.getInt(1));
            assertEquals(1011, joined.getInt(2));
        }
        // The first downloaded plan, id 1, is reported back to the backend as the active one.
        assertEquals(1, backend.user(token).get("active_training_plan").getAsInt());
    }
}
