/*
 * Walks a new user from the start screen through the backend's onboarding questions to the
 * paywall, a purchase and the main screen, then checks the user record the backend received. The
 * answer and enter helpers each assert the question on screen, act and press Continue, and type
 * picks a unit before writing into the one visible EditText that field finds by depth-first
 * search. BillingManager's client is replaced by StoreStandIn before the start screen opens, so
 * the paywall's product query, the number of purchase sheets opened and the purchase callback can
 * be read and driven. Questions must be met in the order the flow presents them, since each helper
 * asserts its question first.
 */
package tech.torravel.running.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.billing.api.BillingManager;
import app.storage.prefs.AuthPreferences;
import map.gps.runningforweightloss.runningtracker.R;
import tech.torravel.running.ProgramHostsTest;
import tech.torravel.running.StoreStandIn;
import tech.torravel.running.ui.main.MainActivity;
import tech.torravel.running.ui.start.a.StartAActivity;

/** A new user answers the backend's onboarding flow (each weight checked in its unit's range, Back returns a step), buys at the paywall, is signed up and lands in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest extends ProgramHostsTest {
    private OnBoardingActivity activity;

    /**
     * Returns the first shown EditText in depth-first child order, skipping hidden ones; null when
     * the tree has none shown.
     */
    private static EditText field(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void answer(String question, String choice) throws InterruptedException {
        // Asserts on one read, printing all shown texts on failure, then picks the choice and lets
        // the screen settle before Continue.
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains(question));
        clickText(activity, choice);
        shownTexts(activity);
        clickText(activity, "Continue");
    }

    /** Picks the unit (when given) and types the value into the shown field. */
    private void type(String unit, String value) throws InterruptedException {
        // A null unit keeps the unit already picked; the weight step relies on kg staying selected
        // from the target-weight step.
        if (unit != null) {
            clickText(activity, unit);
            shownTexts(activity);
        }
        field(activity.getWindow().getDecorView()).setText(value);
        shownTexts(activity);
    }

    private void enter(String question, String unit, String value) throws InterruptedException {
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains(question));
        type(unit, value);
        clickText(activity, "Continue");
    }

    @Test
    public void answersBecomeTheSignedUpUserAfterThePurchase() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication()); // as Android's start-up provider does
        StoreStandIn store = new StoreStandIn();
        koin(BillingManager.class).billingClient = store;
        // The flow starts as a new user's does: Get started on the start screen gives the intent
        // used to build OnBoardingActivity.
        StartAActivity start = Robolectric.buildActivity(StartAActivity.class).setup().get();
        start.getBinding().btnGetStarted.performClick();
        Intent flow = nextStartedActivity(start);
        activity = Robolectric.buildActivity(OnBoardingActivity.class, flow).setup().get();

        answer("What is your gender?", "Female");
        answer("What is your goal?", "Lose weight");
        answer("What is your body type?", "Regular");
        answer("What body type do you want?", "Athletic");
        answer("Which zones do you want to improve?", "Belly");
        answer("What is your fitness level?", "Intermediate");
        answer("How much time do you spend walking a day?", "20 to 60 minutes");
        answer("Have you been a runner before?", "Yes, a long time ago");
        answer("How far could you run today?", "About a kilometer");
        assertTrue(shownTexts(activity).contains("What is your target weight?"));
        // 250 lb is within the pound range, so Continue stays enabled; the same 250 in kg exceeds
        // the 30 to 200 range, shows its message and disables Continue.
        type("lb", "250");
        assertTrue(activity.findViewById(R.id.btn_continue).isEnabled());
        type("kg", "250");
        assertTrue(shownTexts(activity).contains("Enter a value from 30 to 200"));
        assertFalse(activity.findViewById(R.id.btn_continue).isEnabled());
        // 58.5 goes into the kg field already chosen, and the current weight of 70 reuses kg.
        enter("What is your target weight?", null, "58.5");
        enter("What is your weight?", null, "70"); // kg, as picked for the target weight
        assertTrue(shownTexts(activity).contains("How tall are you?"));
        // 20 cm is below the 130 to 220 range, so the message appears and Continue is disabled.
        type("cm", "20");
        assertTrue(shownTexts(activity).contains("Enter a value from 130 to 220"));
        assertFalse(activity.findViewById(R.id.btn_continue).isEnabled());
        enter("How tall are you?", null, "170");
        // Back from the age step returns to the height question; Continue then goes forward
        // without retyping, and the 170 cm kept is checked in the backend record below.
        activity.onBackPressed();
        assertTrue(shownTexts(activity).contains("How tall are you?"));
        clickText(activity, "Continue");
        enter("How old are you?", null, "30");
        answer("What do you prefer?", "Walking");
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains("Your personal plan to lose weight is ready"));
        clickText(activity, "Continue");

        assertTrue(shownTexts(activity).contains("Get unlimited access"));
        // The paywall must have asked the store for the weekly product by id.
        assertTrue(store.queried.toString(), store.queried.contains("run.android.1.week.3.49"));
        clickText(activity, "Continue");
        shownTexts(activity);
        // Continue opens exactly one purchase sheet; the purchase result is then handed to
        // onPurchasesUpdated with OK and that product.
        assertEquals(1, store.sheetsOpened);
        koin(BillingManager.class).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(StoreStandIn.purchaseOf("run.android.1.week.3.49")));

        // The purchase signs the user up and opens MainActivity; the stored token leads to the
        // backend record, whose fields match the answers, metric from kg and cm.
        assertEquals(MainActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        JsonObject user = backend.user(new AuthPreferences(RuntimeEnvironment.getApplication()).getAuthToken());
        assertEquals("female", user.get("gender").getAsString());
        assertEquals("metric", user.get("units").getAsString());
        assertEquals(70.0, user.get("weight").getAsDouble(), 0.01);
        assertEquals(58.5, user.get("target_weight").getAsDouble(), 0.01);
        assertEquals(170.0, user.get("height").getAsDouble(), 0.01);
    }
}
