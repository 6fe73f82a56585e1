/*
 * Counts one event name across both analytics services and compares the totals before and after a
 * click on get-started. The count taken at the start is the baseline, so events already logged
 * earlier in the process don't change the result.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.torravel.running.ProgramHostsTest;
import tech.torravel.running.ui.start.a.StartAActivity;

/** Screen events reach the analytics services only once the user has accepted the licence. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest extends ProgramHostsTest {
    /**
     * Sums matching entries in Amplitude's and Firebase's logged events, so one event that reaches
     * both services counts 2.
     */
    private static long sent(String event) {
        return Amplitude.getInstance().loggedEvents.stream().filter(e -> e.eventType.equals(event)).count()
                + FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.stream().filter(e -> e.name.equals(event)).count();
    }

    @Test
    public void launcherEventWaitsForTheLicenceAndThenReachesTheTrackers() {
        long before = sent("ob_start__login__click");
        StartAActivity activity = Robolectric.buildActivity(StartAActivity.class).setup().get();

        activity.getBinding().btnLogin.performClick();
        // An unchanged count shows the login click's event has not reached either service yet.
        assertEquals(before, sent("ob_start__login__click"));

        activity.getBinding().btnGetStarted.performClick();
        // +2 is the event counted once in each of the two services after the get-started click.
        assertEquals(before + 2, sent("ob_start__login__click"));
    }
}
