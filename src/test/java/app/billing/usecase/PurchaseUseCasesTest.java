/*
 * Runs the restore and validate use cases as Koin builds them against the test backend, with a
 * signed-in account and the same single purchase. Each test checks the returned value and which
 * backend request was made. The suspend invoke methods are called from Java by passing
 * runBlocking's continuation, and runBlocking hands their result back as an Object.
 */
package app.billing.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.result.Result;
import app.storage.prefs.AuthPreferences;
import billing.purchase.model.PurchaseData;
import billing.purchase.model.PurchaseState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import tech.torravel.running.ProgramHostsTest;

/** Store purchases go to the backend for checking; the stand-in, which has no store, answers "not paid". */
@RunWith(RobolectricTestRunner.class)
public class PurchaseUseCasesTest extends ProgramHostsTest {
    private final List<PurchaseData> purchases = List.of(new PurchaseData("purchase-token", "run.android.1.year.26.99", "GPA.1", true, true));

    @Before
    public void signIn() {
        // Every test starts with a new account's token stored, so the use cases' backend requests
        // are made as that user.
        new AuthPreferences(RuntimeEnvironment.getApplication()).setAuthToken(backend.addAccount("buyer@example.com", "secret"));
    }

    @Test
    public void restoredPurchasesAreSentAndTheUsersStateComesBack() throws Exception {
        RestorePurchasesUseCase restore = koin(RestorePurchasesUseCase.class);

        Object state = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> restore.invoke(purchases, c));

        assertEquals(PurchaseState.COMPLETED, state);
        // Restore must have posted to the subscription path.
        assertTrue(backend.requests().contains("POST /api.example/subscription"));
    }

    @Test
    public void purchasesThatTheBackendDoesNotConfirmFailValidation() throws Exception {
        ValidatePurchasesUseCase validate = koin(ValidatePurchasesUseCase.class);

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> validate.invoke(purchases, c));

        // The call returned a value instead of throwing, so the unconfirmed purchase shows up as a
        // Result.Failure.
        assertTrue(result instanceof Result.Failure);
        assertTrue(backend.requests().contains("POST /api.example/purchase-restore"));
    }
}
