/*
 * Opens the paywall inside MainActivity for a signed-in, unpaid user by starting the activity with
 * the open_pay_wall action, with BillingManager's client replaced by StoreStandIn. One test checks
 * the products queried and their order, that restoring a purchase the store owns still leaves the
 * paywall when the backend refuses it, and that Continue opens one purchase sheet. The other edits
 * the backend's user record and syncs it before opening, then checks the target weight in pounds
 * and that Back finishes the activity.
 */
package tech.torravel.running.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.billing.api.BillingManager;
import map.gps.runningforweightloss.runningtracker.R;
import tech.torravel.running.ProgramHostsTest;
import tech.torravel.running.StoreStandIn;
import tech.torravel.running.ui.main.MainActivity;

/** The in-app paywall of a signed-in user who hasn't paid, with a store stand-in that owns one subscription. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest extends ProgramHostsTest {
    @Test
    public void paywallSellsTheFlowsProductsAndRestoreStaysClosedWhenTheBackendSaysUnpaid() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication()); // as Android's start-up provider does
        signIn("payer@example.com", false);
        StoreStandIn store = new StoreStandIn();
        // The store owns the weekly subscription, so Restore has a purchase to send.
        store.owned.add(StoreStandIn.purchaseOf("run.android.1.week.3.49"));
        koin(BillingManager.class).billingClient = store;
        bindPedometerService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction("open_pay_wall")).setup().get();
        assertTrue(shownTexts(activity).contains("Get unlimited access"));
        // The three products must be queried in exactly this order: weekly, yearly, monthly.
        assertEquals(List.of("run.android.1.week.3.49", "run.android.year.26.99", "run.android.month.8.59"), store.queried);

        clickText(activity, "Restore purchase");
        assertTrue(shownTexts(activity).contains("Get unlimited access"));
        // The restore reaches the backend, yet the backend still reports the user as unpaid, so
        // the common error toast appears and the paywall stays.
        assertTrue(backend.requests().contains("POST /api.example/purchase-restore"));
        assertEquals(activity.getString(R.string.error_common), ShadowToast.getTextOfLatestToast());

        clickText(activity, "Continue");
        shownTexts(activity);
        // Continue opens exactly one purchase sheet.
        assertEquals(1, store.sheetsOpened);
    }

    @Test
    public void inAppPaywallShowsTheTargetInTheUsersUnitsAndBackLeavesTheAppOfAnUnpaidUser() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication()); // as Android's start-up provider does
        JsonObject user = backend.user(signIn("imperial@example.com", false));
        user.addProperty("units", "imperial");
        user.addProperty("target_weight", 75.0); // kilograms, as the backend keeps it
        // Both edits are made on the backend's record before syncUser runs and before the activity
        // is built.
        syncUser();
        koin(BillingManager.class).billingClient = new StoreStandIn();
        bindPedometerService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction("open_pay_wall")).setup().get();
        List<String> shown = shownTexts(activity);
        // 75 kg × 2.20462 ≈ 165.347 lb, shown to one decimal as 165.3.
        assertTrue(shown.toString(), shown.contains("Your target weight is 165.3 lb"));

        activity.onBackPressed();
        // Back finishes the activity of an unpaid user: the paywall stays shown and the home tab's
        // Steps never appears.
        assertTrue(activity.isFinishing());
        shown = shownTexts(activity);
        assertTrue(shown.contains("Get unlimited access"));
        assertFalse(shown.toString(), shown.contains("Steps"));
    }
}
