package tech.torravel.running;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.koin.core.context.KoinContextHandler;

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
}
