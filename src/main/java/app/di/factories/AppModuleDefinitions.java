/*
 * Fills a Koin module with ten bean definitions, all in the module's root scope. Each binds one
 * class to the shared INSTANCE of a definition lambda. For every binding, invoke reads the root
 * scope, builds options from the module's flags, wraps the lambda in a BeanDefinition and saves
 * it. No lambda runs during invoke; definitions are only recorded, so the order of the saves does
 * not decide the order in which objects are built. The only state the bindings share is the module
 * and its root scope.
 */
package app.di.factories;

import androidx.work.WorkManager;
import com.google.android.play.core.review.ReviewManager;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenTracker;
import app.appupdate.AppUpdateManagerHolder;
import app.browser.ForegroundTracker;
import app.debug.coroutines.DebugPreferences;
import app.deeplink.DeepLinkHandler;
import tech.torravel.fitapps_base.utils.PermissionsManager;
import tech.torravel.running.ui.debug_mode.DebugMenuInitializer;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class AppModuleDefinitions extends Lambda implements Function1 {
    // One stateless instance, which AppModuleKt hands to ModuleKt.module; every module built from
    // it gets the same ten bindings.
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();
    
    @Override
    public Object invoke(final Object receiver) {
        // The receiver is the Module under construction. A null receiver passes the cast and is
        // then rejected by the null check on the next line.
        final Module $receiver = (Module) receiver;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // The first two bindings, WorkManager and DebugMenuInitializer, use kind Factory. The eight
        // that follow use kind Single.
        final ListProvider instance$iv = ListProvider.INSTANCE;
        // Every binding goes into the root scope rather than a named scope.
        final ScopeDefinition $receiver$iv = $receiver.getRootScope();
        // Both flags are false here, and AppModuleKt builds the module with false, false. As a
        // result, singles are built on first request rather than at start, and a binding does not
        // replace an existing one.
        final Options options$iv$iv = $receiver.makeOptions(false, false);
        // WorkManager is built by ListProvider.INSTANCE. The null is the qualifier, so lookups
        // must ask by class alone, and EmptyList means no secondary type resolves to this bean.
        $receiver$iv.save(new BeanDefinition<>($receiver$iv, Reflection.getOrCreateKotlinClass(WorkManager.class), null, instance$iv, Kind.Factory, EmptyList.INSTANCE, options$iv$iv, new Properties(), new Callbacks<>()), false);
        final DebugMenuBinding instance$iv2 = DebugMenuBinding.INSTANCE;
        final ScopeDefinition $receiver$iv2 = $receiver.getRootScope();
        final Options options$iv$iv2 = $receiver.makeOptions(false, false);
        // As a factory, DebugMenuBinding runs again on each request, so callers never share one
        // DebugMenuInitializer.
        $receiver$iv2.save(new BeanDefinition<>($receiver$iv2, Reflection.getOrCreateKotlinClass(DebugMenuInitializer.class), null, instance$iv2, Kind.Factory, EmptyList.INSTANCE, options$iv$iv2, new Properties(), new Callbacks<>()), false);
        final DebugPreferencesDefinition instance$iv3 = DebugPreferencesDefinition.INSTANCE;
        final ScopeDefinition $receiver$iv3 = $receiver.getRootScope();
        final Options options$iv$iv3 = $receiver.makeOptions(false, false);
        // The first request for DebugPreferences runs DebugPreferencesDefinition; later requests
        // in this scope get that same object.
        $receiver$iv3.save(new BeanDefinition<>($receiver$iv3, Reflection.getOrCreateKotlinClass(DebugPreferences.class), null, instance$iv3, Kind.Single, EmptyList.INSTANCE, options$iv$iv3, new Properties(), new Callbacks<>()), false);
        final PermissionsManagerFactory instance$iv4 = PermissionsManagerFactory.INSTANCE;
        final ScopeDefinition $receiver$iv4 = $receiver.getRootScope();
        final Options options$iv$iv4 = $receiver.makeOptions(false, false);
        // PermissionsManagerFactory supplies the one PermissionsManager kept by this root scope.
        $receiver$iv4.save(new BeanDefinition<>($receiver$iv4, Reflection.getOrCreateKotlinClass(PermissionsManager.class), null, instance$iv4, Kind.Single, EmptyList.INSTANCE, options$iv$iv4, new Properties(), new Callbacks<>()), false);
        final ForegroundTrackerDefinition instance$iv5 = ForegroundTrackerDefinition.INSTANCE;
        final ScopeDefinition $receiver$iv5 = $receiver.getRootScope();
        final Options options$iv$iv5 = $receiver.makeOptions(false, false);
        $receiver$iv5.save(new BeanDefinition<>($receiver$iv5, Reflection.getOrCreateKotlinClass(ForegroundTracker.class), null, instance$iv5, Kind.Single, EmptyList.INSTANCE, options$iv$iv5, new Properties(), new Callbacks<>()), false);
        final AnalyticsTrackerDefinition instance$iv6 = AnalyticsTrackerDefinition.INSTANCE;
        final ScopeDefinition $receiver$iv6 = $receiver.getRootScope();
        final Options options$iv$iv6 = $receiver.makeOptions(false, false);
        // Lookups must use ScreenTracker exactly; with no secondary types, no other interface of
        // the built object resolves to this bean.
        $receiver$iv6.save(new BeanDefinition<>($receiver$iv6, Reflection.getOrCreateKotlinClass(ScreenTracker.class), null, instance$iv6, Kind.Single, EmptyList.INSTANCE, options$iv$iv6, new Properties(), new Callbacks<>()), false);
        final AppsflyerDeeplinkHandlerDefinition instance$iv7 = AppsflyerDeeplinkHandlerDefinition.INSTANCE;
        final ScopeDefinition $receiver$iv7 = $receiver.getRootScope();
        final Options options$iv$iv7 = $receiver.makeOptions(false, false);
        $receiver$iv7.save(new BeanDefinition<>($receiver$iv7, Reflection.getOrCreateKotlinClass(DeepLinkHandler.class), null, instance$iv7, Kind.Single, EmptyList.INSTANCE, options$iv$iv7, new Properties(), new Callbacks<>()), false);
        final InAppUpdateHelperFactory instance$iv8 = InAppUpdateHelperFactory.INSTANCE;
        final ScopeDefinition $receiver$iv8 = $receiver.getRootScope();
        final Options options$iv$iv8 = $receiver.makeOptions(false, false);
        // AppUpdateManagerHolder comes from InAppUpdateHelperFactory, not from a lambda named
        // after the holder.
        $receiver$iv8.save(new BeanDefinition<>($receiver$iv8, Reflection.getOrCreateKotlinClass(AppUpdateManagerHolder.class), null, instance$iv8, Kind.Single, EmptyList.INSTANCE, options$iv$iv8, new Properties(), new Callbacks<>()), false);
        final ReviewManagerDefinition instance$iv9 = ReviewManagerDefinition.INSTANCE;
        final ScopeDefinition $receiver$iv9 = $receiver.getRootScope();
        final Options options$iv$iv9 = $receiver.makeOptions(false, false);
        $receiver$iv9.save(new BeanDefinition<>($receiver$iv9, Reflection.getOrCreateKotlinClass(ReviewManager.class), null, instance$iv9, Kind.Single, EmptyList.INSTANCE, options$iv$iv9, new Properties(), new Callbacks<>()), false);
        final AnalyticsDefinition instance$iv10 = AnalyticsDefinition.INSTANCE;
        final ScopeDefinition $receiver$iv10 = $receiver.getRootScope();
        final Options options$iv$iv10 = $receiver.makeOptions(false, false);
        // Save is called with forceOverride false on every binding. If the scope already holds a
        // definition for the same class, it is not silently replaced.
        $receiver$iv10.save(new BeanDefinition<>($receiver$iv10, Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, instance$iv10, Kind.Single, EmptyList.INSTANCE, options$iv$iv10, new Properties(), new Callbacks<>()), false);
        // Returns Unit because Function1 must return an object; all the work is the saves above.
        return Unit.INSTANCE;
    }
    
    public AppModuleDefinitions() {
        // Arity 1 matches Function1, whose single argument is the Module.
        super(1);
    }
}
