/*
 * Takes UserRepository through a full round trip. A new backend account's token is stored, then
 * syncUser pulls the profile into the local database and updateUser sends a partial change map.
 * Finally the test checks the stored row and the backend copy. Each suspend call runs to
 * completion in its own runBlocking, so the steps happen strictly in order.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.data.entity.UserEntity;
import app.storage.prefs.AuthPreferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import tech.torravel.running.ProgramHostsTest;

/** The user profile: fetched from the backend, saved, updated and read back from the users table. */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest extends ProgramHostsTest {
    @Test
    public void profileIsSyncedUpdatedAndReadBack() throws Exception {
        String token = backend.addAccount("runner@example.com", "secret");
        new AuthPreferences(RuntimeEnvironment.getApplication()).setAuthToken(token);
        UserRepository repository = koin(UserRepository.class);

        // The email is never set locally, so finding it in the stored row later shows that sync
        // copied the backend profile.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.syncUser(continuation));
        HashMap<String, Object> changes = new HashMap<>();
        changes.put("name", "Ann");
        // 61.5 is exact in binary floating point, which is why the weight check below can use a
        // delta of 0.0.
        changes.put("weight", 61.5);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.updateUser(changes, continuation));

        UserEntity stored = (UserEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.database.workoutDao().getCurrentPlan(continuation));
        assertEquals("runner@example.com", stored.email);
        assertEquals("Ann", stored.name);
        assertEquals(61.5, stored.weight, 0.0);
        // Checks that the update reached the backend as well as the local table.
        assertEquals("Ann", backend.user(token).get("name").getAsString());
    }
}
