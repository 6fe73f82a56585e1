/*
 * Starts the App declared in the manifest under Robolectric and exercises StartAActivity. It
 * covers the launcher's buttons, the jump to MainActivity when a token is stored, the onboarding
 * flow loaded from StubBackend, deep links carrying a token, and the move of a plain stored token
 * into AuthPreferences at start-up. It also covers the clickable terms text and checks that every
 * root Koin definition can be built. The hosts and the Koin shutdown come from ProgramHostsTest,
 * so App.onCreate creates a fresh Koin context for each test.
 */
package tech.torravel.running;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.error.NoParameterFoundException;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.storage.prefs.AuthPreferences;
import app.tracker.data.TestaniaFlow;
import app.ui.binding.ActivityStartBinding;
import tech.torravel.running.ui.auth.AuthActivity;
import tech.torravel.running.ui.main.MainActivity;
import tech.torravel.running.ui.onboarding.OnBoardingActivity;
import tech.torravel.running.ui.start.a.StartAActivity;

/** The program's start: the App from the manifest starts Koin, then the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ProgramHostsTest {
    @Test
    public void launcherShowsItsButtonsAndLoginOpensAuth() {
        // Confirms that Robolectric built the manifest's application class, so Koin was started by
        // App and not by the test.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        StartAActivity activity = Robolectric.buildActivity(StartAActivity.class).setup().get();
        ActivityStartBinding binding = activity.getBinding();

        assertEquals(View.VISIBLE, binding.btnGetStarted.getVisibility());
        // Login must start AuthActivity within the click, because getNextStartedActivity is read
        // right away without idling or waiting.
        binding.btnLogin.performClick();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSignedInUserGoesFromTheLauncherStraightToMain() {
        // Storing a token before the activity is built is what makes the launcher finish itself
        // during setup.
        new AuthPreferences(RuntimeEnvironment.getApplication()).setAuthToken(backend.addAccount("back@example.com", "secret"));
        StartAActivity activity = Robolectric.buildActivity(StartAActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void getStartedLoadsTheFlowFromTheBackendAndOpensOnboarding() throws Exception {
        StartAActivity activity = Robolectric.buildActivity(StartAActivity.class).setup().get();

        // The flow comes from the backend after the click returns, so nextStartedActivity idles
        // the looper and polls.
        activity.getBinding().btnGetStarted.performClick();

        Intent next = nextStartedActivity(activity);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        TestaniaFlow flow = (TestaniaFlow) next.getSerializableExtra("flow");
        assertEquals("default", flow.flowName);
        // The count must match what StubBackend serves for the default flow, so changing either
        // side breaks this assertion.
        assertEquals(17, flow.data.size());
    }

    @Test
    public void deepLinkWithATokenSignsTheUserInAndOpensMain() throws Exception {
        String token = backend.addAccount("runner@example.com", "secret");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://running.example/open?token=" + token)).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(StartAActivity.class.getName(), handler.name); // the manifest's link filter routes it
        // The start intent is the resolved link, so the activity gets the token in its data. The
        // sign-in happens on the Get Started click, which then leads to MainActivity instead of
        // onboarding.
        StartAActivity activity = Robolectric.buildActivity(StartAActivity.class, link.setClassName(handler.packageName, handler.name)).setup().get();

        activity.getBinding().btnGetStarted.performClick();

        Intent next = nextStartedActivity(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLinkWithASpaceOpensOnboardingInstead() throws Exception {
        // The token contains a space, and the intent is aimed at StartAActivity directly without
        // the browsable category. Only the destination is asserted: onboarding, not MainActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://running.example/open?token=two words"));
        StartAActivity activity = Robolectric.buildActivity(StartAActivity.class, link.setClass(RuntimeEnvironment.getApplication(), StartAActivity.class)).setup().get();

        activity.getBinding().btnGetStarted.performClick();

        assertEquals(OnBoardingActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());
    }

    @Test
    public void aPlainTokenMovesToTheEncryptedPrefsAtStartAndAnEncryptedOneStays() {
        App app = (App) RuntimeEnvironment.getApplication();
        // First restart: a plain token is present and no encrypted one exists, so start-up moves
        // it and removes the plain key, as the next two assertions check.
        restartWithPlainToken(app, "plain-1");
        assertEquals("plain-1", new AuthPreferences(app).getAuthToken());
        assertEquals(null, app.getSharedPreferences("prefs_running", 0).getString("pref_auth_token", null));

        // Second restart with a different plain token: the encrypted plain-1 remains, so an
        // already stored encrypted token is not replaced.
        restartWithPlainToken(app, "plain-2");
        assertEquals("plain-1", new AuthPreferences(app).getAuthToken());
    }

    /** A new process start: Koin gone, the plain token left by an older version, then App.onCreate. */
    private static void restartWithPlainToken(App app, String token) {
        // App.onCreate starts Koin again, so the running context is stopped first; otherwise
        // start-up would find a context already running.
        KoinContextHandler.INSTANCE.stop();
        // commit returns after the write finishes, so the value is stored before onCreate reads
        // it.
        app.getSharedPreferences("prefs_running", 0).edit().putString("pref_auth_token", token).commit();
        app.onCreate();
    }

    @Test
    public void termsAndPrivacyLinksOpenABrowser() {
        StartAActivity activity = Robolectric.buildActivity(StartAActivity.class).setup().get();
        Spanned terms = (Spanned) activity.getBinding().txtTerms.getText();
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);

        // The terms text holds three clickable spans. Each one is clicked in turn and must start a
        // VIEW intent with an http or https URL.
        assertEquals(3, links.length);
        for (ClickableSpan link : links) {
            link.onClick(activity.getBinding().txtTerms);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own span started.
            Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertTrue(browser.getData().toString().startsWith("http"));
        }
    }

    @Test
    public void everyDefinitionOfTheLoadedModulesResolves() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication()); // the start-up provider's job on a device
        Koin koin = KoinContextHandler.INSTANCE.get();
        int resolved = 0;
        // Each root-scope definition is resolved by its primary type and qualifier with no
        // parameters, as a plain injection would be.
        for (BeanDefinition<?> definition : koin.get_scopeRegistry().getRootScope().get_scopeDefinition().getDefinitions()) {
            try {
                assertNotNull(definition.toString(), koin.get(definition.getPrimaryType(), definition.getQualifier(), null));
                resolved++;
            } catch (Exception e) {
                // a definition built from parameters that its owner screen hands in is resolved with that screen
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                // Only a root cause of a missing parameter is tolerated. Koin may wrap the
                // creation failure, hence the unwrapping above, and any other failure is rethrown.
                if (!(cause instanceof NoParameterFoundException)) throw e;
            }
        }
        // The floor of 100 keeps the test from passing with nothing checked, for example if the
        // modules were not loaded or most definitions were skipped.
        assertTrue(resolved > 100);
    }
}
