/*
 * On process start, applies the main theme and starts Koin with a root scope and the app's
 * declaration. It then uses Koin to look up the objects for the remaining steps. It moves a stored
 * auth token into encrypted preferences and launches a GlobalScope coroutine with the notification
 * scheduler. It also registers the foreground tracker's activity callbacks and installs a global
 * ThrowableHandler backed by ExceptionLogger. Koin must be started first, because each later step
 * looks up its dependency from the global Koin context.
 */
package tech.torravel.running;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.time.MeasureKt;

import android.app.Application;

import app.browser.ErrorHandlers;
import app.browser.ForegroundTracker;
import app.browser.ThrowableHandler;
import app.domain.interactor.user.PrefsDependencies;
import app.schedule.NotificationScheduler;
import app.schedule.ScheduleAllContinuation;
import app.startup.AndroidKoinSetup;
import app.storage.prefs.AuthPreferences;
import app.storage.prefs.RunningPreferences;
import app.text.StringConcat;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import map.gps.runningforweightloss.runningtracker.R;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.KoinContext;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.logger.Level;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.ScopeDefinition;

public final class App extends Application {
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();

        // Passing true forces the style's attributes to overwrite any already present in the
        // theme.
        getTheme().applyStyle(R.style.Theme_Run_Main, true);

        // Koin start-up: register a global context, create the application
        // with its root scope, then run the app declaration
        AndroidKoinSetup appDeclaration = new AndroidKoinSetup(this);
        GlobalContext koinContext = new GlobalContext();
        KoinContextHandler contextHandler = KoinContextHandler.INSTANCE;
        // Only one Koin context may exist per process; a second registration throws
        // IllegalStateException.
        synchronized (contextHandler) {
            if (KoinContextHandler.INSTANCE.getOrNull() != null) {
                String message = "A KoinContext is already started".toString();
                throw new IllegalStateException(message);
            }
            KoinContextHandler.INSTANCE.register(koinContext);
        }
        Objects.requireNonNull(KoinApplication.Companion);
        KoinApplication koinApplication = KoinApplication.init();
        ScopeRegistry scopeRegistry = koinApplication.getKoin().get_scopeRegistry();
        Objects.requireNonNull(scopeRegistry);
        Objects.requireNonNull(ScopeDefinition.Companion);
        StringQualifier rootQualifier;
        StringQualifier qualifier = rootQualifier = ScopeDefinition.Companion.getROOT_SCOPE_QUALIFIER();
        ScopeDefinition rootScopeDefinition = ScopeDefinition.Companion.rootDefinition();
        // Registers the root scope definition under the root qualifier's value, so the root scope
        // can be resolved.
        scopeRegistry.getScopeDefinitions().put(qualifier.getValue(), rootScopeDefinition);
        KoinContext context = koinContext;
        if (context == null) {
            String message = "No Koin Context configured. Please use startKoin or koinApplication DSL. ".toString();
            throw new IllegalStateException(message);
        }
        context.setup(koinApplication);
        // Runs the declaration built from this Application against the new Koin application before
        // eager instances are created.
        appDeclaration.invoke(koinApplication);
        // At DEBUG level, the time taken to create eager instances is logged in milliseconds;
        // otherwise they are created without timing. Either way, creation happens once.
        if (koinApplication.getKoin().get_logger().isAt(Level.DEBUG)) {
            StringConcat.emitDoubleMessage("instances started in ", MeasureKt.measureDuration(() -> { koinApplication.createEagerInstances(); return Unit.INSTANCE; }), " ms", koinApplication.getKoin().get_logger());
        } else {
            koinApplication.createEagerInstances();
        }

        PrefsDependencies prefsDependencies = (PrefsDependencies) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(PrefsDependencies.class), null, null);

        // move a stored auth token from the preferences manager to the encrypted preferences
        AuthPreferences encryptPrefs = prefsDependencies.encryptPrefsManager;
        // Copies the token only when the encrypted store has none, and clears the old copy
        // afterwards. For example, if the plain store holds a token and the encrypted one is
        // empty, the token is copied and the plain value set to null, and on the next start the
        // encrypted token is present, so nothing happens.
        if (encryptPrefs.getAuthToken() == null) {
            RunningPreferences prefsManager = prefsDependencies.prefsManager;
            ReadWriteProperty tokenProperty = prefsManager.authToken;
            KProperty[] properties = RunningPreferences.delegatedProperties;
            // Entry 0 of the delegated property array is the property metadata that the authToken
            // delegate expects.
            String token = (String) tokenProperty.getValue(prefsManager, properties[0]);
            if (token != null) {
                AuthPreferences targetPrefs = prefsDependencies.encryptPrefsManager;
                targetPrefs.authToken.setValue(targetPrefs, AuthPreferences.delegatedProperties[0], token);
                RunningPreferences sourcePrefs = prefsDependencies.prefsManager;
                sourcePrefs.authToken.setValue(sourcePrefs, properties[0], null);
            }
        }

        NotificationScheduler notificationScheduler = (NotificationScheduler) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(NotificationScheduler.class), null, null);
        notificationScheduler.getClass();
        // The coroutine runs on the default dispatcher, because the context has none, and onCreate
        // does not wait for it.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleAllContinuation(notificationScheduler, null));

        ForegroundTracker foregroundTracker = (ForegroundTracker) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(ForegroundTracker.class), null, null);
        foregroundTracker.getClass();
        Intrinsics.checkNotNullParameter(this, "app");
        // Registering on this Application delivers every activity's lifecycle events to the
        // tracker.
        registerActivityLifecycleCallbacks(foregroundTracker.lifecycleCallbacks);

        Function1<Throwable, Unit> logger = ExceptionLogger.INSTANCE;
        Intrinsics.checkNotNullParameter(logger, "logger");
        ErrorHandlers.handler = new ThrowableHandler(false, logger);
    }
}
