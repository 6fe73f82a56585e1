package tech.torravel.running;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import devicekeystore.AndroidKeyStoreProvider;
import stubbackend.StubBackend;

/**
 * Base of the tests that run the program against its hosts: the keystore and backend stand-ins start before
 * Robolectric creates the App, and Koin, which the App starts, stops after each test.
 */
public abstract class ProgramHostsTest {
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
        KoinContextHandler.INSTANCE.stop();
    }

    /** The definition of this type in the Koin container that the App started. */
    protected static <T> T koin(Class<T> type) {
        return KoinContextHandler.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The activity that the given one starts, once the main looper and the background work get to it. */
    protected static Intent nextStartedActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        throw new AssertionError("no activity started");
    }
}
