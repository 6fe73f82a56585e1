/*
 * Exercises sign-up, password change, sign-in, data export and account deletion through Koin-built
 * interactors against the test backend. Each step is judged by the token in AuthPreferences and by
 * what the backend holds. Suspend invoke methods run from Java in runBlocking one call at a time,
 * so each step finishes before the next starts.
 */
package app.domain.interactor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import app.auth.interactor.ChangePasswordInteractor;
import app.auth.interactor.SignInInteractor;
import app.storage.prefs.AuthPreferences;
import app.units2.Units;
import app.user.MutableUser;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import tech.torravel.running.ProgramHostsTest;

/** The account jobs that reach the backend through the interactors as Koin builds them. */
@RunWith(RobolectricTestRunner.class)
public class AccountInteractorsTest extends ProgramHostsTest {
    private static AuthPreferences auth() {
        // Each call makes a new AuthPreferences over the same stored data, so a token written
        // through one instance is seen through the next.
        return new AuthPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void signUpSendsTheAnswersAndStoresTheNewToken() throws Exception {
        // Only the height of 170 and the weight of 80 are checked below; the other arguments just
        // fill the constructor.
        MutableUser user = new MutableUser(null, null, null, null, null, null, false, Units.METRIC, 170.0, 80.0, 70.0,
                LocalDate.of(1990, 5, 1), null, null, null, null, null, null, null);
        SignUpInteractor signUp = koin(SignUpInteractor.class);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> signUp.invoke(user, c));

        // No token was stored before sign-up, so this is the token sign-up saved, and the backend
        // finds the new account by it.
        String token = auth().getAuthToken();
        assertEquals(80.0, backend.user(token).get("weight").getAsDouble(), 0.0);
        assertEquals(170.0, backend.user(token).get("height").getAsDouble(), 0.0);
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() throws Exception {
        auth().setAuthToken(backend.addAccount("changer@example.com", "old-secret"));
        ChangePasswordInteractor change = koin(ChangePasswordInteractor.class);
        SignInInteractor signIn = koin(SignInInteractor.class);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> change.invoke(new ChangePasswordInteractor.Params("old-secret", "new-secret"), c));
        // With the token cleared first, the non-null check at the end passes only if sign-in with
        // the new password stored a token.
        auth().setAuthToken(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> signIn.invoke(new SignInInteractor.Params("changer@example.com", "new-secret"), c));

        assertTrue(auth().getAuthToken() != null);
    }

    @Test
    public void exportIsRequestedAndDeleteRemovesTheAccountAndTheLocalData() throws Exception {
        String token = backend.addAccount("leaver@example.com", "secret");
        auth().setAuthToken(token);
        DownloadPersonalDataInteractor export = koin(DownloadPersonalDataInteractor.class);
        DeletePersonalDataInteractor delete = koin(DeletePersonalDataInteractor.class);

        // Export runs before delete, because delete removes the account and clears the stored
        // token.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> export.invoke("leaver@example.com", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> delete.invoke(c));

        assertTrue(backend.requests().contains("POST /api.example/user/export"));
        // backend.user gives null for the deleted account, and the next check shows the local
        // token is gone too.
        assertNull(backend.user(token));
        assertNull(auth().getAuthToken());
    }
}
