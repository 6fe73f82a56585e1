package tech.torravel.running.ui.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import app.data.entity.DailyGoalEntity;
import app.storage.prefs.AuthPreferences;
import devicekeystore.AndroidKeyStoreProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import stubbackend.StubBackend;
import tech.torravel.running.data.local.db.PersistenceDatabase;

/** Background sync with the backend, run by the app's workers. */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkersTest {
    private static StubBackend backend;

    @BeforeClass
    public static void startHosts() throws Exception {
        AndroidKeyStoreProvider.install();
        backend = new StubBackend().start();
    }

    @AfterClass
    public static void stopHosts() {
        backend.stop();
    }

    @After
    public void stopKoin() {
        KoinContextHandler.INSTANCE.stop();
    }

    @Test
    public void dailyGoalsAreDownloadedAndTodaysStepsUploaded() throws Exception {
        String token = backend.addAccount("runner@example.com", "secret");
        new AuthPreferences(RuntimeEnvironment.getApplication()).setAuthToken(token);
        JsonObject remote = new JsonObject();
        remote.addProperty("created_at", "2026-12-01 10:00:00");
        remote.addProperty("steps", 4200);
        remote.addProperty("calories", 120);
        remote.addProperty("distance_walking", 3000);
        remote.addProperty("distance_running", 0);
        remote.addProperty("time", 1800);
        backend.dailyGoals(token).add(remote);
        PersistenceDatabase db = KoinContextHandler.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PersistenceDatabase.class), null, null);
        String today = LocalDate.now().toString();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.userDao().insertRow(DailyGoalEntity.ofDate(today), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.userDao().updateSteps(today, 950, c));

        ListenableWorker.Result result = TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), SyncDailyGoalsWorker.class)
                .build().startWork().get();

        assertEquals(ListenableWorker.Result.success(), result);
        DailyGoalEntity downloaded = (DailyGoalEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> db.userDao().getGoalByDate("2026-12-01", c));
        assertEquals(4200, downloaded.steps);
        assertTrue(backend.dailyGoals(token).stream().anyMatch(goal ->
                goal.get("created_at").getAsString().startsWith(today) && goal.get("steps").getAsInt() == 950));
    }
}
