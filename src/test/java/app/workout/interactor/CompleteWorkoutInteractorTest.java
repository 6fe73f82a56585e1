/*
 * Drives CompleteWorkoutInteractor end to end against the StubBackend from ProgramHostsTest. It
 * stores a sign-in token, syncs plans with SyncTrainingPlansWorker, completes two workouts of plan
 * 1, and then checks the local join row, the backend's request log and the user's active plan. It
 * then empties the local join table and forces another sync, which shows that the completion comes
 * back from the backend with a current timestamp. The default time zone is changed for the test
 * and restored afterwards.
 */
package app.workout.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.work.Data;
import androidx.work.testing.TestListenableWorkerBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

import app.storage.prefs.AuthPreferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import tech.torravel.running.data.local.db.PersistenceDatabase;
import tech.torravel.running.ui.workers.SyncTrainingPlansWorker;
import tech.torravel.running.ProgramHostsTest;

/** A finished workout is stored, sent to the backend (which lists it to a later sync), and the last one of a plan moves the user on. */
@RunWith(RobolectricTestRunner.class)
public class CompleteWorkoutInteractorTest extends ProgramHostsTest {
    /**
     * Captured when the instance is constructed, before the test changes the default zone, so that
     * restoreZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void completingThePlansLastWorkoutIsSentAndMovesTheUserToTheNextPlan() throws Exception {
        // This zone is three hours off UTC. A completion timestamp shifted by that offset would be
        // 10,800,000 ms off and would fail the two-minute check at the end.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        String token = backend.addAccount("finisher@example.com", "secret");
        new AuthPreferences(RuntimeEnvironment.getApplication()).setAuthToken(token);
        // The first sync fills the local plans and join rows that the interactor updates.
        // startWork().get() blocks until the worker finishes.
        TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), SyncTrainingPlansWorker.class).build().startWork().get();
        CompleteWorkoutInteractor complete = koin(CompleteWorkoutInteractor.class);

        // runBlocking lets Java call the suspend invoke. The second argument is the workout id
        // that the join query below reads back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> complete.invoke(new CompleteWorkoutInteractor.Params(1, 101), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> complete.invoke(new CompleteWorkoutInteractor.Params(1, 102), c));

        PersistenceDatabase db = koin(PersistenceDatabase.class);
        try (Cursor join = db.getOpenHelper().getReadableDatabase().query("SELECT is_completed FROM training_plan_workout_join WHERE workout_id = 102")) {
            assertTrue(join.moveToFirst());
            assertEquals(1, join.getInt(0));
        }
        // The POST may arrive after invoke returns, so the request log is polled up to 100 times,
        // 20 ms apart, about two seconds in all.
        for (int i = 0; i < 100 && !backend.requests().contains("POST /api.example/user/complete"); i++) Thread.sleep(20);
        assertTrue(backend.requests().contains("POST /api.example/user/complete"));
        assertEquals(2, backend.user(token).get("active_training_plan").getAsInt());

        // With the join rows deleted, any completion seen after the next sync can only come from
        // the backend's listing.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM training_plan_workout_join");
        // The worker's input data carries force_sync set to true for this second sync, which runs
        // after the first one has already filled the tables.
        TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), SyncTrainingPlansWorker.class)
                .setInputData(new Data.Builder().putBoolean("force_sync", true).build()).build().startWork().get();
        try (Cursor listed = db.getOpenHelper().getReadableDatabase().query("SELECT is_completed, complete_timestamp FROM training_plan_workout_join WHERE workout_id = 102")) {
            assertTrue(listed.moveToFirst());
            assertEquals(1, listed.getInt(0));
            // 120,000 ms is a two-minute window around the current epoch millis.
            assertTrue(Math.abs(System.currentTimeMillis() - listed.getLong(1)) < 120_000);
        }
    }
}
