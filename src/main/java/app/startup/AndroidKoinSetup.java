/*
 * Acts as the configuration block of a KoinApplication, which arrives as its argument. It runs
 * three steps in a fixed order: bind the App as the Android context, load six modules, then create
 * the root scope. Four of the modules are built here from INSTANCE definition objects, and two are
 * prebuilt appModule fields. When the logger admits INFO, the last two steps are timed and logged;
 * otherwise they run untimed.
 */
package app.startup;

import org.koin.dsl.ModuleKt;
import app.di.factories.AppModule;
import app.di.factories.AppModuleKt;
import app.di.factories.PersistenceModuleDefinitions;
import app.di.factories.RunningModule;
import app.di.factories.ServiceRegistrationModule;
import app.modules.main.di.SettingsModule;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.time.MeasureKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import tech.torravel.running.App;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.module.Module;

/* Koin start-up block: declares the Android context, loads the app modules and creates the context. */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class AndroidKoinSetup extends Lambda implements Function1 {
    public final App app;

    public AndroidKoinSetup(App app) {
        super(1);
        this.app = app;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be the KoinApplication being configured. Any other type fails this
        // cast, and null is rejected by the check below.
        KoinApplication receiver = (KoinApplication) arg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        App application = this.app;
        Intrinsics.checkParameterIsNotNull(receiver, "$this$androidContext");
        Intrinsics.checkParameterIsNotNull(application, "androidContext");
        Logger logger = receiver.getKoin().get_logger();
        Level level = Level.INFO;
        // The message is logged only when the logger's level admits INFO.
        if (logger.isAt(level)) {
            receiver.getKoin().get_logger().info("[init] declare Android Context");
        }
        KoinExtKt.androidContext(receiver, application);
        // ModuleKt.module(false, false, ...) builds a module with both flags off from each
        // definition object. The two appModule entries are used as they stand.
        List modules = CollectionsKt.listOf(new Module[]{
                ModuleKt.module(false, false, RunningModule.INSTANCE), ModuleKt.module(false, false, ServiceRegistrationModule.INSTANCE),
                ModuleKt.module(false, false, SettingsModule.INSTANCE),
                AppModule.appModule, AppModuleKt.appModule,
                ModuleKt.module(false, false, PersistenceModuleDefinitions.INSTANCE)});
        Intrinsics.checkParameterIsNotNull(modules, "modules");
        if (receiver.getKoin().get_logger().isAt(level)) {
            double duration = MeasureKt.measureDuration(() -> { receiver.getKoin().loadModules(modules); return Unit.INSTANCE; });
            Iterable scopes = receiver.getKoin().get_scopeRegistry().getScopeDefinitions().values();
            // Sized from the scope count, falling back to 10 when scopes is not a Collection.
            ArrayList<Integer> counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scopes, 10));
            for (ScopeDefinition scope : (Iterable<ScopeDefinition>) scopes) {
                counts.add(Integer.valueOf(scope.getDefinitions().size()));
            }
            // Counts definitions across every registered scope after loading. For example, scopes
            // holding 12 and 3 definitions log "loaded 15 definitions".
            int count = CollectionsKt.sumOfInt(counts);
            receiver.getKoin().get_logger().info("loaded " + count + " definitions - " + duration + " ms");
        } else {
            receiver.getKoin().loadModules(modules);
        }
        // The root scope is created only after loading, with the same timed-or-plain split as the
        // load step.
        if (receiver.getKoin().get_logger().isAt(level)) {
            double duration = MeasureKt.measureDuration(() -> { receiver.getKoin().createRootScope(); return Unit.INSTANCE; });
            receiver.getKoin().get_logger().info("create context - " + duration + " ms");
        } else {
            receiver.getKoin().createRootScope();
        }
        // Unit is returned because the block yields no value.
        return Unit.INSTANCE;
    }
}
