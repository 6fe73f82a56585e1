package app.di.factories;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenTracker;
import app.appupdate.AppUpdateManagerHolder;
import app.browser.ForegroundTracker;
import app.debug.coroutines.DebugPreferences;
import app.deeplink.DeepLinkHandler;
import tech.torravel.fitapps_base.utils.PermissionsManager;
import tech.torravel.running.ui.debug_mode.DebugMenuInitializer;

/**
 * Definition block that AppModuleKt hands to W0. Each run adds the same ten entries to whichever
 * module it receives.
 */
@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class AppModuleDefinitions extends q.a0.c.k implements q.a0.b.l_2 {
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();
    
    // Registers one definition per bound type, in the order written, and returns q.u_2.a. Every
    // entry repeats one pattern: fresh options, the key class, the definition singleton, the kind,
    // and the same constants 384 and 2. Keep that pattern when adding a line.
    @Override
    public Object m(final Object receiver) {
        final w.a.c.l.a $receiver = (w.a.c.l.a) receiver;
        q.a0.c.j.f($receiver, "$receiver");
        // The first two bindings, m.g0.t_2 and DebugMenuInitializer, use kind Factory. The eight
        // that follow use kind Single.
        final ListProvider instance$iv = ListProvider.INSTANCE;
        final w.a.c.p.c $receiver$iv = $receiver.a;
        // Options are taken anew for every entry and never shared between registrations.
        final w.a.c.h.d options$iv$iv = $receiver.b(false, false);
        w.a.c.p.c.a($receiver$iv, new w.a.c.h.a<>($receiver$iv, q.a0.c.w_2.a(m.g0.t_2.class), null, instance$iv, w.a.c.h.c.Factory, q.w.v_2.g, options$iv$iv, null, null, 384, null), false, 2);
        final DebugMenuBinding instance$iv2 = DebugMenuBinding.INSTANCE;
        final w.a.c.p.c $receiver$iv2 = $receiver.a;
        final w.a.c.h.d options$iv$iv2 = $receiver.b(false, false);
        w.a.c.p.c.a($receiver$iv2, new w.a.c.h.a<>($receiver$iv2, q.a0.c.w_2.a(DebugMenuInitializer.class), null, instance$iv2, w.a.c.h.c.Factory, q.w.v_2.g, options$iv$iv2, null, null, 384, null), false, 2);
        final DebugPrefManagerSingleton instance$iv3 = DebugPrefManagerSingleton.INSTANCE;
        final w.a.c.p.c $receiver$iv3 = $receiver.a;
        final w.a.c.h.d options$iv$iv3 = $receiver.b(false, false);
        w.a.c.p.c.a($receiver$iv3, new w.a.c.h.a<>($receiver$iv3, q.a0.c.w_2.a(DebugPreferences.class), null, instance$iv3, w.a.c.h.c.Single, q.w.v_2.g, options$iv$iv3, null, null, 384, null), false, 2);
        final PermissionsManagerFactory instance$iv4 = PermissionsManagerFactory.INSTANCE;
        final w.a.c.p.c $receiver$iv4 = $receiver.a;
        final w.a.c.h.d options$iv$iv4 = $receiver.b(false, false);
        w.a.c.p.c.a($receiver$iv4, new w.a.c.h.a<>($receiver$iv4, q.a0.c.w_2.a(PermissionsManager.class), null, instance$iv4, w.a.c.h.c.Single, q.w.v_2.g, options$iv$iv4, null, null, 384, null), false, 2);
        final ActiveActivitiesListenerFactory instance$iv5 = ActiveActivitiesListenerFactory.INSTANCE;
        final w.a.c.p.c $receiver$iv5 = $receiver.a;
        final w.a.c.h.d options$iv$iv5 = $receiver.b(false, false);
        w.a.c.p.c.a($receiver$iv5, new w.a.c.h.a<>($receiver$iv5, q.a0.c.w_2.a(ForegroundTracker.class), null, instance$iv5, w.a.c.h.c.Single, q.w.v_2.g, options$iv$iv5, null, null, 384, null), false, 2);
        final AnalyticsTrackerDefinition instance$iv6 = AnalyticsTrackerDefinition.INSTANCE;
        final w.a.c.p.c $receiver$iv6 = $receiver.a;
        final w.a.c.h.d options$iv$iv6 = $receiver.b(false, false);
        w.a.c.p.c.a($receiver$iv6, new w.a.c.h.a<>($receiver$iv6, q.a0.c.w_2.a(ScreenTracker.class), null, instance$iv6, w.a.c.h.c.Single, q.w.v_2.g, options$iv$iv6, null, null, 384, null), false, 2);
        final AppsflyerDeeplinkHandlerDefinition instance$iv7 = AppsflyerDeeplinkHandlerDefinition.INSTANCE;
        final w.a.c.p.c $receiver$iv7 = $receiver.a;
        final w.a.c.h.d options$iv$iv7 = $receiver.b(false, false);
        w.a.c.p.c.a($receiver$iv7, new w.a.c.h.a<>($receiver$iv7, q.a0.c.w_2.a(DeepLinkHandler.class), null, instance$iv7, w.a.c.h.c.Single, q.w.v_2.g, options$iv$iv7, null, null, 384, null), false, 2);
        final InAppUpdateHelperFactory instance$iv8 = InAppUpdateHelperFactory.INSTANCE;
        final w.a.c.p.c $receiver$iv8 = $receiver.a;
        final w.a.c.h.d options$iv$iv8 = $receiver.b(false, false);
        w.a.c.p.c.a($receiver$iv8, new w.a.c.h.a<>($receiver$iv8, q.a0.c.w_2.a(AppUpdateManagerHolder.class), null, instance$iv8, w.a.c.h.c.Single, q.w.v_2.g, options$iv$iv8, null, null, 384, null), false, 2);
        final ReviewManagerDefinition instance$iv9 = ReviewManagerDefinition.INSTANCE;
        final w.a.c.p.c $receiver$iv9 = $receiver.a;
        final w.a.c.h.d options$iv$iv9 = $receiver.b(false, false);
        w.a.c.p.c.a($receiver$iv9, new w.a.c.h.a<>($receiver$iv9, q.a0.c.w_2.a(b.f.a.g.a.h.b_2.class), null, instance$iv9, w.a.c.h.c.Single, q.w.v_2.g, options$iv$iv9, null, null, 384, null), false, 2);
        final AnalyticsDefinition instance$iv10 = AnalyticsDefinition.INSTANCE;
        final w.a.c.p.c $receiver$iv10 = $receiver.a;
        final w.a.c.h.d options$iv$iv10 = $receiver.b(false, false);
        w.a.c.p.c.a($receiver$iv10, new w.a.c.h.a<>($receiver$iv10, q.a0.c.w_2.a(AnalyticsManager.class), null, instance$iv10, w.a.c.h.c.Single, q.w.v_2.g, options$iv$iv10, null, null, 384, null), false, 2);
        return q.u_2.a;
    }
    
    public AppModuleDefinitions() {
        super(1);
    }
}
