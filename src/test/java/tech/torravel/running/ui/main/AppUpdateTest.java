/*
 * Checks how MainActivity answers the minimum versions held in Firebase Remote Config, using the
 * Play Core FakeAppUpdateManager set to offer version 200. Setup signs a user in, binds the
 * pedometer service and puts the fake into AppUpdateManagerHolder by reflection. Each test then
 * sets one remote-config default, opens MainActivity and reads which update flow the fake shows.
 * Against the app's 159, a value of 160 is one above it and 159 equals it.
 */
package tech.torravel.running.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.appupdate.AppUpdateManagerHolder;
import kotlin.LazyKt;
import tech.torravel.running.ProgramHostsTest;

/** MainActivity's version check: the remote config's minimum versions against the app's own (159). */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends ProgramHostsTest {
    private final FakeAppUpdateManager store = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());

    @Before
    public void storeOffersANewerVersion() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication()); // as Android's start-up provider does
        signIn("update@example.com", true);
        bindPedometerService();
        // Version 200 is above every threshold used below, so only the config values decide which
        // flow starts.
        store.setUpdateAvailable(200);
        // The holder builds the Play Store's manager; the library's fake stands in its place.
        AppUpdateManagerHolder holder = koin(AppUpdateManagerHolder.class);
        // lazyOf wraps the fake in an already-initialised Lazy, so the holder hands out the fake
        // from its first use.
        java.lang.reflect.Field manager = AppUpdateManagerHolder.class.getField("appUpdateManagerLazy");
        manager.setAccessible(true);
        manager.set(holder, LazyKt.lazyOf(store));
    }

    @After
    public void clearRemoteConfig() {
        // Defaults live in the FirebaseRemoteConfig singleton; an empty map keeps one test's key
        // from reaching the next.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    private void openMainWith(String key, long version) {
        // The key is set before the activity is built so the version check made during setup sees
        // it; draining the looper then lets the check's callbacks run.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(key, version));
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRequiredVersionAboveTheAppsStartsAnImmediateUpdate() {
        // Required 160 against installed 159: the immediate flow starts and no flexible
        // confirmation dialog appears.
        openMainWith("min_required_app_version", 160);
        assertTrue(store.isImmediateFlowVisible());
        assertFalse(store.isConfirmationDialogVisible());
    }

    @Test
    public void aRecommendedVersionAboveTheAppsStartsAFlexibleUpdate() {
        // Recommended 160 against 159 gives the flexible flow, with its confirmation dialog, and
        // never the immediate one.
        openMainWith("min_recommended_app_version", 160);
        assertTrue(store.isConfirmationDialogVisible());
        assertFalse(store.isImmediateFlowVisible());
    }

    @Test
    public void noUpdateStartsWhenTheAppIsRecentEnough() {
        // An equal version starts nothing, so the requirement must be strictly above the app's
        // version.
        openMainWith("min_required_app_version", 159);
        assertFalse(store.isImmediateFlowVisible() || store.isConfirmationDialogVisible());
    }
}
