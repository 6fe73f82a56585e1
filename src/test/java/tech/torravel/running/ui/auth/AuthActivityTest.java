/*
 * Drives AuthActivity's Login screen under Robolectric against the backend inherited from
 * ProgramHostsTest, covering a correct sign-in, two rejected sign-ins and a password reset. Each
 * test seeds an account, builds and sets up the activity, and drains the main looper before typing
 * into the fields and clicking. Answers that arrive later are awaited by polling: signIn waits for
 * a toast and texts digs its message out of the toast's view, while the reset test polls for the
 * check-email view. Assertions then read the stored preferences, the Amplitude client, the
 * backend's recorded requests and the activities the screen started.
 */
package tech.torravel.running.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.amplitude.api.Amplitude;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.storage.prefs.AuthPreferences;
import map.gps.runningforweightloss.runningtracker.R;
import tech.torravel.running.ui.main.MainActivity;
import tech.torravel.running.ProgramHostsTest;

/** Sign-in with email and password from the Login screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest extends ProgramHostsTest {
    @Test
    public void signInStoresTheTokenOpensMainAndNamesTheUserToAnalytics() throws Exception {
        // addAccount returns the token issued for the account; the test later expects it in
        // AuthPreferences and uses it to look up the backend's user record.
        String token = backend.addAccount("runner@example.com", "secret");
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // Draining the main looper lets work posted during setup finish before the fields are
        // filled.
        ShadowLooper.idleMainLooper();

        ((EditText) activity.findViewById(R.id.edit_email)).setText("runner@example.com");
        ((EditText) activity.findViewById(R.id.edit_password)).setText("secret");
        activity.findViewById(R.id.btn_login).performClick();

        // A successful sign-in must start an activity whose component names MainActivity.
        Intent next = nextStartedActivity(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A fresh AuthPreferences on the application context reads back what the sign-in
        // persisted, so the token must have been stored rather than only held in memory.
        assertEquals(token, new AuthPreferences(RuntimeEnvironment.getApplication()).getAuthToken());
        // The analytics user id must equal the id field of the backend's record for this token, so
        // the sign-in named the user to Amplitude.
        assertEquals(backend.user(token).get("id").getAsString(), Amplitude.getInstance().userId);
    }

    @Test
    public void wrongPasswordAndUnknownEmailShowTheirMessagesAndStay() throws Exception {
        backend.addAccount("careful@example.com", "secret");
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // Both attempts reuse one activity; because signIn resets toasts first, each assertion
        // sees only the toast answering its own attempt. A known email with a wrong password and
        // an unknown email map to different string resources.
        assertEquals(activity.getString(R.string.lf_error_email_or_password_wrong), signIn(activity, "careful@example.com", "guess"));
        assertEquals(activity.getString(R.string.lf_error_email_not_register), signIn(activity, "nobody@example.com", "secret"));
        // Neither failed attempt may start an activity, so the screen stays on Login.
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** Signs in from the Login screen and returns the text of the toast that answers. */
    private static String signIn(AuthActivity activity, String email, String password) throws InterruptedException {
        // Clearing earlier toasts makes the wait loop below stop only for a toast raised by this
        // click.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.edit_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // Polls at most 200 rounds of 25 ms, about five seconds, draining the main looper each
        // round so a response finished off the main thread can post its toast.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // The message is taken from the toast's view hierarchy rather than from the toast object
        // itself.
        return texts(ShadowToast.getLatestToast().getView());
    }

    /**
     * Depth-first search that returns the first TextView's text. Children of a ViewGroup are
     * visited in index order and the first non-null result wins; any other view, or a group with
     * no TextView inside, gives null.
     */
    private static String texts(android.view.View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = texts(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    @Test
    public void resetPasswordSendsTheEmailAndShowsCheckEmail() throws Exception {
        backend.addAccount("forgetful@example.com", "secret");
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.edit_email)).setText("forgetful@example.com");
        // The reset link switches to the reset form; the looper is drained so the send button
        // exists before it is clicked.
        activity.findViewById(R.id.txt_reset_password).performClick();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.btn_send).performClick();

        TextView checkEmail = null;
        // Same 200 × 25 ms poll as signIn, ending once the check-email description is present in
        // the layout.
        for (int i = 0; i < 200 && checkEmail == null; i++) {
            ShadowLooper.idleMainLooper();
            checkEmail = activity.findViewById(R.id.txt_check_email_desc);
            Thread.sleep(25);
        }
        assertNotNull(checkEmail);
        // The description must name the address the reset was sent for.
        assertTrue(checkEmail.getText().toString().contains("forgetful@example.com"));
        // The recorded requests must include the restore-password POST, so the reset reached the
        // backend.
        assertTrue(backend.requests().contains("POST /auth-api.example/user/restore-password"));
        // The open-mail button must start some activity; its target is not checked.
        activity.findViewById(R.id.btn_open_mail).performClick();
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
