/*
 * Base class for the Robolectric tests that run the real App. The class shares one StubBackend
 * across a test class and stops the Koin context that App starts after every test. Subclasses use
 * the static helpers to sign in and sync the user, look up or replace Koin definitions, bind the
 * pedometer service, and read or click the texts on screen. The waiting helpers repeatedly idle
 * the main looper and sleep, so that posted UI work and background threads can finish before
 * anything is read.
 */
package tech.torravel.running;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.data.repository.UserRepository;
import app.storage.prefs.AuthPreferences;
import devicekeystore.AndroidKeyStoreProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubbackend.StubBackend;
import tech.torravel.running.ui.pedometer.PedometerService;

/**
 * Base of the tests that run the program against its hosts: the keystore and backend stand-ins start before
 * Robolectric creates the App, and Koin, which the App starts, stops after each test.
 */
public abstract class ProgramHostsTest {
    /**
     * One backend serves a whole test class, so accounts added by one test remain visible to the
     * later ones.
     */
    protected static StubBackend backend;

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
        // Stopping Koin lets the next test's App.onCreate start a fresh context. Left running, it
        // would carry definitions and singletons over between tests.
        KoinContextHandler.INSTANCE.stop();
    }

    /** Signs a new account in as the app does after sign-in: its token stored, its profile synced. Returns the token. */
    protected static String signIn(String email, boolean paid) throws InterruptedException {
        String token = backend.addAccount(email, "secret");
        // is_paid is set on the backend's copy of the user before syncUser, so the synced profile
        // carries it.
        backend.user(token).addProperty("is_paid", paid);
        new AuthPreferences(RuntimeEnvironment.getApplication()).setAuthToken(token);
        syncUser();
        return token;
    }

    /** Fetches the signed-in user's profile from the backend into the app, as the app's user sync does. */
    protected static void syncUser() throws InterruptedException {
        UserRepository users = koin(UserRepository.class);
        // runBlocking returns only once the suspend syncUser has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> users.syncUser(c));
    }

    /** The definition of this type in the Koin container that the App started. */
    protected static <T> T koin(Class<T> type) {
        // Koin looks definitions up by KClass, which is obtained here from the Java class. A null
        // qualifier and null parameters select the unnamed definition.
        return KoinContextHandler.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Puts this instance in place of the App's definition of the type: a library's fake for a host that can't be had here. */
    protected static <T> void replaceDefinition(Class<T> type, T instance) {
        Scope root = KoinContextHandler.INSTANCE.get().get_scopeRegistry().getRootScope();
        // Saved as a single definition whose factory always returns the given instance. The
        // trailing true lets it override the definition the App registered for the same type.
        root.get_instanceRegistry().saveDefinition(new BeanDefinition<T>(root.get_scopeDefinition(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type),
                null, (scope, parameters) -> instance, Kind.Single, Collections.emptyList(), new Options(false, true), new Properties(), new Callbacks<>()), true);
    }

    /** Android binds the app's pedometer service for its screens: here its binder is handed to Robolectric's binding. */
    protected static PedometerService bindPedometerService() {
        Application app = RuntimeEnvironment.getApplication();
        PedometerService service = Robolectric.buildService(PedometerService.class).create().get();
        // Robolectric hands this binder to any bindService call for the component, so screens get
        // this service without Android starting it.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PedometerService.class), service.onBind(new Intent()));
        return service;
    }

    /** The texts that the activity's window shows, once the main looper and background work have run. */
    protected static List<String> shownTexts(Activity activity) throws InterruptedException {
        // Twenty passes of 50 ms of looper time plus a 20 ms real sleep, about 400 ms of wall
        // time, let posted and background work settle.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not visible prunes its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Texts are gathered in depth-first order, and empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Clicks the shown, enabled view with this text (or the item that holds it), as a user would. */
    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the shown view with this text under the given root (a dialog's window, say). */
    protected static void clickText(View root, String text) {
        // This throws if no shown view has the text, or if its clickable target is disabled.
        if (!clickFirst(root, text)) throw new AssertionError("nothing enabled shows " + text);
    }

    private static boolean clickFirst(View view, String text) {
        // isShown also checks the visibility of every ancestor, not only the view's own.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            // Walks up from the label to the nearest clickable ancestor, such as a list row that
            // holds it.
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            // A match whose target is disabled returns false, and the search goes on with the
            // following views.
            if (!target.isClickable() || !target.isEnabled()) return false;
            target.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            // The first match in depth-first order is the only one clicked.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (clickFirst(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The activity that the given one starts, once the main looper and the background work get to it. */
    protected static Intent nextStartedActivity(Activity activity) throws InterruptedException {
        // Up to 200 polls, 25 ms apart, about five seconds, before the helper fails.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        throw new AssertionError("no activity started");
    }
}
