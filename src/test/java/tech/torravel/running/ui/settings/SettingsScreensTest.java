/*
 * Drives the settings tab of MainActivity through Robolectric by visible text. openSettings signs
 * in a paying account, binds the pedometer service, builds the activity and selects the settings
 * tab; each test then taps items by their label, types into fields, and checks toasts, started
 * activities, the user and request log kept by backend, and WorkManager. shownTexts is called
 * after each action so the screen can settle, and its result is the list of visible texts that the
 * assertions search. Tests that edit the backend's user first call syncUser, so that the app has
 * the change before it opens a screen.
 */
package tech.torravel.running.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.storage.prefs.AuthPreferences;
import map.gps.runningforweightloss.runningtracker.R;
import tech.torravel.running.ProgramHostsTest;
import tech.torravel.running.ui.main.MainActivity;
import tech.torravel.running.ui.start.a.StartAActivity;

/** The settings tab of a signed-in, paying user: account, password, personal data and training settings, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends ProgramHostsTest {
    private MainActivity activity;
    /**
     * Token of the signed-in account, used to read and edit its record through backend.user.
     */
    private String token;

    @Before
    public void openSettings() throws Exception {
        // WorkManager must be initialised for tests before the activity is built, because saving
        // training settings enqueues work.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        token = signIn("settings@example.com", true);
        bindPedometerService();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settling before switching tabs lets the first screen finish loading.
        shownTexts(activity);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.settings);
        shownTexts(activity);
    }

    /** Taps what shows this text and lets the screen settle. */
    private void tap(String item) throws InterruptedException {
        clickText(activity, item);
        shownTexts(activity);
    }

    /** Opens a personal-data item, types into the dialog it shows and confirms. */
    private void confirmPersonalDataDialog(String item, String typed) throws InterruptedException {
        // Personal details is opened again each time, so the helper works from the settings tab.
        tap("Personal details");
        tap(item);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.edit);
        // Only the input class is compared: an email variation such as TYPE_CLASS_TEXT |
        // TYPE_TEXT_VARIATION_EMAIL_ADDRESS still masks to TYPE_CLASS_TEXT and passes.
        assertEquals("a keyboard types text into it", InputType.TYPE_CLASS_TEXT, field.getInputType() & InputType.TYPE_MASK_CLASS);
        field.setText(typed);
        // The dialog is confirmed without settling; callers call shownTexts or check results that
        // follow from the click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The text of the latest toast: the app's toasts show it in their own view. */
    private static String toastText() {
        // Descends through first children until it reaches a view that is not a ViewGroup, and
        // casts that to TextView; a layout with any other first leaf throws ClassCastException.
        View view = ShadowToast.getLatestToast().getView();
        while (view instanceof ViewGroup) view = ((ViewGroup) view).getChildAt(0);
        return ((TextView) view).getText().toString();
    }

    /**
     * field is the id of a container view whose inner edit_value EditText receives the text;
     * nothing settles afterwards.
     */
    private void typePassword(int field, String text) {
        ((EditText) activity.findViewById(field).findViewById(R.id.edit_value)).setText(text);
    }

    @Test
    public void logoutClearsTheTokenAndOpensTheLauncher() throws Exception {
        tap("Account settings");
        tap("Log out");
        // The first Log out only opens a confirmation dialog; this clicks the Log out button
        // inside it.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Log out");

        assertEquals(StartAActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        assertNull(new AuthPreferences(RuntimeEnvironment.getApplication()).getAuthToken());
    }

    @Test
    public void passwordChangesOnlyWithTheRightCurrentPassword() throws Exception {
        tap("Account settings");
        tap("Password");
        // A wrong current password; the test treats "secret" as the account's real password.
        typePassword(R.id.old_password, "wrong-guess");
        typePassword(R.id.new_password, "new-secret");
        typePassword(R.id.confirm_new_password, "new-secret");
        tap("Save");
        assertEquals(activity.getString(R.string.change_password_current_is_wrong), toastText());

        typePassword(R.id.old_password, "secret");
        // Settling happens in the shownTexts call on the next line.
        clickText(activity, "Save");
        // After a successful change the app leaves the password screen, so Account settings with
        // its Log out item is shown again.
        assertTrue(shownTexts(activity).contains("Log out"));
        assertEquals(activity.getString(R.string.change_password_success), toastText());
    }

    @Test
    public void deletingTheDataRemovesTheAccountAndOpensTheLauncher() throws Exception {
        // The dialog takes the typed word DELETE as confirmation.
        confirmPersonalDataDialog("Delete my data", "DELETE");

        assertEquals(StartAActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
        // A null user means the backend no longer has the account.
        assertNull(backend.user(token));
        assertNull(new AuthPreferences(RuntimeEnvironment.getApplication()).getAuthToken());
    }

    @Test
    public void downloadSendsTheExportForTheEnteredEmail() throws Exception {
        confirmPersonalDataDialog("Download my data", "copy@example.com");
        // Settling lets the export request reach the backend before its request log is checked.
        shownTexts(activity);
        assertTrue(backend.requests().contains("POST /api.example/user/export"));
    }

    @Test
    public void aChangedTrainingGoalIsSavedAndThePlansResynced() throws Exception {
        tap("Training settings");
        tap("Goal");
        // Choosing the goal and going back returns to Training settings, which must then show the
        // new goal before Save.
        tap("Run 5K");
        activity.onBackPressed();
        assertTrue(shownTexts(activity).contains("Run 5K"));
        tap("Save");

        // The backend stores the goal as its key, run_5k, not as the label shown.
        assertEquals("run_5k", backend.user(token).get("goal").getAsString());
        // get() blocks on WorkManager's future; a non-empty list means the unique work
        // sync_challenges was enqueued.
        assertFalse(WorkManager.getInstance(activity).getWorkInfosForUniqueWork("sync_challenges").get().isEmpty());
    }

    @Test
    public void aNewNameIsSavedOnlyOnceTheEmailIsValid() throws Exception {
        tap("Account settings");
        ((EditText) activity.findViewById(R.id.email).findViewById(R.id.edit_value)).setText("not an email");
        ((EditText) activity.findViewById(R.id.name).findViewById(R.id.edit_value)).setText("Ann Runner");
        // The email error appears while typing, before Save is tapped.
        assertTrue(shownTexts(activity).contains("Invalid email format"));
        tap("Save");
        // An invalid email blocks the whole save, so the valid new name is not sent either.
        assertFalse(backend.requests().contains("PATCH /api.example/user"));

        ((EditText) activity.findViewById(R.id.email).findViewById(R.id.edit_value)).setText("settings@example.com");
        shownTexts(activity);
        tap("Save");
        assertEquals("Ann Runner", backend.user(token).get("name").getAsString());
    }

    @Test
    public void theNameStaysInItsFieldAfterThePasswordScreen() throws Exception {
        backend.user(token).addProperty("name", "Ann Runner");
        // Copies the edited backend record into the app before the screen is opened.
        syncUser();
        tap("Account settings");
        tap("Password");
        activity.onBackPressed();
        shownTexts(activity);

        assertEquals("Ann Runner", ((EditText) activity.findViewById(R.id.name).findViewById(R.id.edit_value)).getText().toString());
        // The name is kept after the password screen, and Save is not shown.
        assertFalse(shownTexts(activity).contains("Save"));
    }

    @Test
    public void legalItemsOpenTheirPages() throws Exception {
        tap("Legal");
        clickText(activity, "Terms of Use");

        // The page opens as an ACTION_VIEW intent for an http or https address.
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("http"));
    }

    @Test
    public void anAccountWithoutAPasswordSetsOne() throws Exception {
        // With this flag false, the Password item leads to a Set password screen with no
        // current-password field.
        backend.user(token).addProperty("user_has_password_set", false);
        syncUser();
        tap("Account settings");
        clickText(activity, "Password");
        assertTrue(shownTexts(activity).contains("Set password"));

        typePassword(R.id.new_password, "first-secret");
        typePassword(R.id.confirm_new_password, "first-secret");
        shownTexts(activity);
        clickText(activity, "Save");

        // On failure the message lists every visible text.
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains("Log out"));
        assertTrue(backend.user(token).get("user_has_password_set").getAsBoolean());
    }

    @Test
    public void anOutOfRangeHeightIsNotSavedAndAnEditedOneIsSavedAndShownInTheUnitsSwitchedTo() throws Exception {
        backend.user(token).addProperty("height", 170.0);
        // Weight and birth date are set in range so that height is the only field out of range.
        backend.user(token).addProperty("weight", 70.0); // the other fields in range
        backend.user(token).addProperty("date_of_birth", "1990-05-01 00:00:00");
        syncUser();
        tap("Personal details");
        EditText height = activity.findViewById(R.id.height).findViewById(R.id.edit_value);
        height.setText("250");
        // Heights are checked against 130 to 220 cm while typing; 250 is refused.
        assertTrue(shownTexts(activity).contains("Enter a value from 130 to 220"));
        tap("Save");
        // The refused value is not sent, so the backend keeps 170.
        assertEquals(170.0, backend.user(token).get("height").getAsDouble(), 0.0);
        assertTrue(shownTexts(activity).contains("Enter a value from 130 to 220"));

        height.setText("175");
        shownTexts(activity);
        ((Spinner) activity.findViewById(R.id.units).findViewById(R.id.spinner)).setSelection(1);
        // 175 cm / 2.54 = 68.9 in, shown as 5 ft 8 in, so inches are cut to whole numbers rather
        // than rounded (rounding would give 5 ft 9 in).
        assertTrue(shownTexts(activity).contains("5 ft 8 in"));
        tap("Save");

        assertEquals("imperial", backend.user(token).get("units").getAsString());
        // Height is stored in centimetres whichever units are chosen.
        assertEquals(175.0, backend.user(token).get("height").getAsDouble(), 0.0);
    }
}
