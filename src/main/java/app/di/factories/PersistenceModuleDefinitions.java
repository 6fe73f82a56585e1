package app.di.factories;

import app.features.account.data.repository.AuthRepository;
import app.features.auth.data.api.AuthService;
import app.billing.api.BillingManager;
import app.billing.repository.PurchaseRepository;
import app.network.api.ApiService;
import app.network.api.FlowApi;
import app.network.interceptor.AuthInterceptor;
import app.data.repository.DailyGoalRepository;
import app.features.running.data.repository.FlowRepository;
import app.data.repository.UserRepository;
import app.data.repository.WorkoutsRepository;
import app.storage.prefs.AuthPreferences;
import app.storage.prefs.RunningPreferences;
import tech.torravel.running.data.local.db.PersistenceDatabase;

/**
 * Keeps no state between calls, so the single shared INSTANCE serves every use of m.
 */
@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class PersistenceModuleDefinitions extends q.a0.c.k implements q.a0.b.l_2 {
    public static final PersistenceModuleDefinitions INSTANCE = new PersistenceModuleDefinitions();

    public PersistenceModuleDefinitions() {
        // 1 is passed to the superclass because m takes exactly one receiver argument.
        super(1);
    }

    // Registers each definition of the module; the auth interceptor as a factory, everything else as a single.
    @Override
    public Object m(Object receiver) {
        // Throws ClassCastException if m is given anything other than a module.
        w.a.c.l.a module = (w.a.c.l.a) receiver;
        q.a0.c.j.f(module, "$receiver");
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
        w.a.c.p.c apiServiceScope = module.a;
        // Each registration calls b again; all pass (false, false) except the database one.
        w.a.c.h.d apiServiceOptions = module.b(false, false);
        // One secondaryTypes value is reused by every definition registered in this method.
        q.w.v_2 secondaryTypes = q.w.v_2.g;
        // kind is assigned inside the first registration's argument list, and every later Single
        // reads it, so that call must stay first to compile.
        w.a.c.h.c kind;
        // The values 384, null, false and 2 repeat unchanged on every registration below.
        w.a.c.p.c.a(apiServiceScope,
                new w.a.c.h.a<>(apiServiceScope, q.a0.c.w_2.a(ApiService.class), null, apiServiceFactory,
                kind = w.a.c.h.c.Single, secondaryTypes, apiServiceOptions, null, null, 384, null), false, 2);
        FlowApiProvider flowApiProvider = FlowApiProvider.INSTANCE;
        w.a.c.p.c flowApiScope = module.a;
        w.a.c.h.d flowApiOptions = module.b(false, false);
        w.a.c.p.c.a(flowApiScope,
                new w.a.c.h.a<>(flowApiScope, q.a0.c.w_2.a(FlowApi.class), null, flowApiProvider, kind,
                secondaryTypes, flowApiOptions, null, null, 384, null), false, 2);
        AuthApiProvider authApiProvider = AuthApiProvider.INSTANCE;
        w.a.c.p.c authServiceScope = module.a;
        w.a.c.h.d authServiceOptions = module.b(false, false);
        w.a.c.p.c.a(authServiceScope,
                new w.a.c.h.a<>(authServiceScope, q.a0.c.w_2.a(AuthService.class), null, authApiProvider, kind,
                secondaryTypes, authServiceOptions, null, null, 384, null), false, 2);
        PrefsManagerFactory prefsManagerFactory = PrefsManagerFactory.INSTANCE;
        w.a.c.p.c runningPreferencesScope = module.a;
        w.a.c.h.d runningPreferencesOptions = module.b(false, false);
        w.a.c.p.c.a(runningPreferencesScope,
                new w.a.c.h.a<>(runningPreferencesScope, q.a0.c.w_2.a(RunningPreferences.class), null,
                prefsManagerFactory, kind, secondaryTypes, runningPreferencesOptions, null, null, 384, null),
                false, 2);
        EncryptPrefsManagerDefinition encryptPrefsManagerDefinition = EncryptPrefsManagerDefinition.INSTANCE;
        w.a.c.p.c authPreferencesScope = module.a;
        w.a.c.h.d authPreferencesOptions = module.b(false, false);
        w.a.c.p.c.a(authPreferencesScope,
                new w.a.c.h.a<>(authPreferencesScope, q.a0.c.w_2.a(AuthPreferences.class), null,
                encryptPrefsManagerDefinition, kind, secondaryTypes, authPreferencesOptions, null, null, 384, null),
                false, 2);
        ApiHeadersInterceptorFactory apiHeadersInterceptorFactory = ApiHeadersInterceptorFactory.INSTANCE;
        w.a.c.p.c authInterceptorScope = module.a;
        w.a.c.h.d authInterceptorOptions = module.b(false, false);
        // Passes Factory directly rather than kind, so this entry stays a factory whatever kind
        // holds.
        w.a.c.p.c.a(authInterceptorScope,
                new w.a.c.h.a<>(authInterceptorScope, q.a0.c.w_2.a(AuthInterceptor.class), null,
                apiHeadersInterceptorFactory, w.a.c.h.c.Factory, secondaryTypes, authInterceptorOptions, null, null,
                384, null), false, 2);
        // Repositories follow the APIs and preferences, each with the shared kind and
        // secondaryTypes.
        UserRepositoryFactory userRepositoryFactory = UserRepositoryFactory.INSTANCE;
        w.a.c.p.c userRepositoryScope = module.a;
        w.a.c.h.d userRepositoryOptions = module.b(false, false);
        w.a.c.p.c.a(userRepositoryScope,
                new w.a.c.h.a<>(userRepositoryScope, q.a0.c.w_2.a(UserRepository.class), null, userRepositoryFactory,
                kind, secondaryTypes, userRepositoryOptions, null, null, 384, null), false, 2);
        WorkoutsRepositoryFactory workoutsRepositoryFactory = WorkoutsRepositoryFactory.INSTANCE;
        w.a.c.p.c workoutsRepositoryScope = module.a;
        w.a.c.h.d workoutsRepositoryOptions = module.b(false, false);
        w.a.c.p.c.a(workoutsRepositoryScope,
                new w.a.c.h.a<>(workoutsRepositoryScope, q.a0.c.w_2.a(WorkoutsRepository.class), null,
                workoutsRepositoryFactory, kind, secondaryTypes, workoutsRepositoryOptions, null, null, 384, null),
                false, 2);
        FlowRepositoryDefinition flowRepositoryDefinition = FlowRepositoryDefinition.INSTANCE;
        w.a.c.p.c flowRepositoryScope = module.a;
        w.a.c.h.d flowRepositoryOptions = module.b(false, false);
        w.a.c.p.c.a(flowRepositoryScope,
                new w.a.c.h.a<>(flowRepositoryScope, q.a0.c.w_2.a(FlowRepository.class), null,
                flowRepositoryDefinition, kind, secondaryTypes, flowRepositoryOptions, null, null, 384, null),
                false, 2);
        BillingRepositorySingleton billingRepositorySingleton = BillingRepositorySingleton.INSTANCE;
        w.a.c.p.c purchaseRepositoryScope = module.a;
        w.a.c.h.d purchaseRepositoryOptions = module.b(false, false);
        // The provider named BillingRepositorySingleton is bound under the PurchaseRepository
        // type.
        w.a.c.p.c.a(purchaseRepositoryScope,
                new w.a.c.h.a<>(purchaseRepositoryScope, q.a0.c.w_2.a(PurchaseRepository.class), null,
                billingRepositorySingleton, kind, secondaryTypes, purchaseRepositoryOptions, null, null, 384, null),
                false, 2);
        DailyGoalRepositoryFactory dailyGoalRepositoryFactory = DailyGoalRepositoryFactory.INSTANCE;
        w.a.c.p.c dailyGoalRepositoryScope = module.a;
        w.a.c.h.d dailyGoalRepositoryOptions = module.b(false, false);
        w.a.c.p.c.a(dailyGoalRepositoryScope,
                new w.a.c.h.a<>(dailyGoalRepositoryScope, q.a0.c.w_2.a(DailyGoalRepository.class), null,
                dailyGoalRepositoryFactory, kind, secondaryTypes, dailyGoalRepositoryOptions, null, null, 384, null),
                false, 2);
        AuthRepositoryFactory authRepositoryFactory = AuthRepositoryFactory.INSTANCE;
        w.a.c.p.c authRepositoryScope = module.a;
        w.a.c.h.d authRepositoryOptions = module.b(false, false);
        w.a.c.p.c.a(authRepositoryScope,
                new w.a.c.h.a<>(authRepositoryScope, q.a0.c.w_2.a(AuthRepository.class), null, authRepositoryFactory,
                kind, secondaryTypes, authRepositoryOptions, null, null, 384, null), false, 2);
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        w.a.c.p.c databaseScope = module.a;
        // This is the only registration passing true as the second argument to b; every other one
        // passes false.
        w.a.c.h.d databaseOptions = module.b(false, true);
        w.a.c.p.c.a(databaseScope,
                new w.a.c.h.a<>(databaseScope, q.a0.c.w_2.a(PersistenceDatabase.class), null, databaseProvider, kind,
                secondaryTypes, databaseOptions, null, null, 384, null), false, 2);
        BillingManagerFactory billingManagerFactory = BillingManagerFactory.INSTANCE;
        w.a.c.p.c billingManagerScope = module.a;
        w.a.c.h.d billingManagerOptions = module.b(false, false);
        w.a.c.p.c.a(billingManagerScope,
                new w.a.c.h.a<>(billingManagerScope, q.a0.c.w_2.a(BillingManager.class), null, billingManagerFactory,
                kind, secondaryTypes, billingManagerOptions, null, null, 384, null), false, 2);
        // The value returned does not depend on which definitions were registered.
        return q.u_2.a;
    }
}
