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

import kotlinx.coroutines.GlobalScope;

import map.gps.runningforweightloss.runningtracker.R;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.KoinContext;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.logger.Level;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.ScopeDefinition;

/**
 * Process start-up. Koin must be started first because every later step looks up its dependencies
 * from it.
 */
public final class App extends Application {
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();

        // Passing true forces this style's attributes over values already set on the theme.
        getTheme().applyStyle(R.style.Theme_Run_Main, true);

        // Koin start-up: register a global context, create the application
        // with its root scope, then run the app declaration
        AndroidKoinSetup appDeclaration = new AndroidKoinSetup(this);
        GlobalContext koinContext = new GlobalContext();
        KoinContextHandler contextHandler = KoinContextHandler.INSTANCE;
        // Under this lock, a second start in the same process throws instead of replacing the
        // running context.
        synchronized (contextHandler) {
            if (KoinContextHandler.a != null) {
                String message = "A KoinContext is already started".toString();
                throw new IllegalStateException(message);
            }
            KoinContextHandler.a = koinContext;
        }
        Objects.requireNonNull(KoinApplication.Companion);
        KoinApplication koinApplication = new KoinApplication(null);
        ScopeRegistry scopeRegistry = koinApplication.getKoin().a;
        Objects.requireNonNull(scopeRegistry);
        Objects.requireNonNull(ScopeDefinition.Companion);
        StringQualifier rootQualifier;
        StringQualifier qualifier = rootQualifier = ScopeDefinition.d;
        // The root scope definition is registered before the app declaration runs.
        ScopeDefinition rootScopeDefinition = new ScopeDefinition(rootQualifier, true, null, 4, null);
        scopeRegistry.a_4.put(qualifier.a, rootScopeDefinition);
        KoinContext context = KoinContextHandler.a;
        if (context == null) {
            String message = "No Koin Context configured. Please use startKoin or koinApplication DSL. ".toString();
            throw new IllegalStateException(message);
        }
        context.a(koinApplication);
        appDeclaration.invoke(koinApplication);
        // Elapsed start-up time, in milliseconds, is logged only at DEBUG level.
        if (koinApplication.getKoin().b.e(Level.DEBUG)) {
            StringConcat.emitDoubleMessage("instances started in ", MeasureKt.measureDuration(new w.a.c.c(koinApplication)), " ms", koinApplication.getKoin().b);
        } else {
            koinApplication.getKoin().a();
        }

        PrefsDependencies prefsDependencies = (PrefsDependencies) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(PrefsDependencies.class), null, null);

        // move a stored auth token from the preferences manager to the encrypted preferences
        AuthPreferences encryptPrefs = prefsDependencies.encryptPrefsManager;
        // Migration runs only while the encrypted store has no token, so an existing token there
        // is never overwritten. A null plain token means there is nothing to move.
        if (encryptPrefs.getAuthToken() == null) {
            RunningPreferences prefsManager = prefsDependencies.prefsManager;
            ReadWriteProperty tokenProperty = prefsManager.authTokenDelegate;
            KProperty[] properties = RunningPreferences.delegatedProperties;
            String token = (String) tokenProperty.getValue(prefsManager, properties[0]);
            if (token != null) {
                AuthPreferences targetPrefs = prefsDependencies.encryptPrefsManager;
                targetPrefs.authTokenDelegate.setValue(targetPrefs, AuthPreferences.delegatedProperties[0], token);
                RunningPreferences sourcePrefs = prefsDependencies.prefsManager;
                // The plain copy is cleared only after the encrypted write, so a throw in between
                // leaves the token in the plain store rather than losing it.
                sourcePrefs.authTokenDelegate.setValue(sourcePrefs, properties[0], null);
            }
        }

        NotificationScheduler notificationScheduler = (NotificationScheduler) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(NotificationScheduler.class), null, null);
        notificationScheduler.getClass();
        // Scheduling is launched in GlobalScope, tied to no component, and onCreate does not wait
        // for it.
        q.f0.o.b.w0.m.p1.c.Q0(GlobalScope.INSTANCE, null, null, new ScheduleAllContinuation(notificationScheduler, null), 3, null);

        ForegroundTracker foregroundTracker = (ForegroundTracker) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(ForegroundTracker.class), null, null);
        foregroundTracker.getClass();
        Intrinsics.checkNotNullParameter(this, "app");
        registerActivityLifecycleCallbacks(foregroundTracker.lifecycleCallbacks);

        Function1<Throwable, Unit> logger = ExceptionLogger.INSTANCE;
        Intrinsics.checkNotNullParameter(logger, "logger");
        // From here on, handled throwables go to ExceptionLogger.
        ErrorHandlers.handler = new ThrowableHandler(false, logger);
    }
}
