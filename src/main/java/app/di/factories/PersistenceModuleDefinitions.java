/*
 * Supplies the body of a Koin module: invoke receives the Module and saves fourteen bean
 * definitions into its root scope, one per class. Each pairs that class with the shared INSTANCE
 * of a definition object, which Koin calls later when the class is requested. Every definition has
 * no qualifier, no secondary types and no forced override, so each class is keyed only by itself.
 * The single-kind value in the local kind is reused for thirteen of them, and only the database
 * asks to be created at start.
 */
package app.di.factories;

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

import app.core.auth.repository.IAuthRepository;
import data.auth.api.AuthService;
import app.billing.api.BillingManager;
import app.billing.repository.PurchaseRepository;
import app.network.api.ApiService;
import app.network.api.FlowApi;
import app.network.interceptor.AuthInterceptor;
import app.data.repository.DailyGoalRepository;
import app.data.repository.TestaniaRepository;
import app.data.repository.UserRepository;
import app.data.repository.WorkoutsRepository;
import app.storage.prefs.AuthPreferences;
import app.storage.prefs.RunningPreferences;
import tech.torravel.running.data.local.db.PersistenceDatabase;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class PersistenceModuleDefinitions extends Lambda implements Function1 {
    // Holds no fields, so this one instance can be passed wherever this module body is needed.
    public static final PersistenceModuleDefinitions INSTANCE = new PersistenceModuleDefinitions();

    public PersistenceModuleDefinitions() {
        // Arity 1 tells Kotlin's Lambda base that invoke takes one argument, the Module receiver.
        super(1);
    }

    // Registers each definition of the module; the auth interceptor as a factory, everything else as a single.
    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a Koin Module; any other object fails this cast with
        // ClassCastException before anything is registered.
        Module module = (Module) receiver;
        // A null receiver gets through the cast, so this check is what rejects it, again before
        // any save.
        Intrinsics.checkNotNullParameter(module, "$receiver");
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
        ScopeDefinition apiServiceScope = module.getRootScope();
        // makeOptions(false, false) asks for no override and no start-time creation, but Koin ORs
        // these with the module's own flags, so a module built with override or createdAtStart
        // still turns them on.
        Options apiServiceOptions = module.makeOptions(false, false);
        // One empty list serves every definition, so no bean can be looked up by an extra
        // interface or supertype, only by the class passed with it.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Left unassigned here and set to Kind.Single inside the first BeanDefinition call; every
        // later registration except the interceptor reads it, so that first save must stay first
        // or the code will not compile.
        Kind kind;
        // Fresh Properties and Callbacks and no forced override repeat on every registration below.
        apiServiceScope.save(
                new BeanDefinition<>(apiServiceScope, Reflection.getOrCreateKotlinClass(ApiService.class), null, apiServiceFactory,
                kind = Kind.Single, secondaryTypes, apiServiceOptions, new Properties(), new Callbacks<>()), false);
        // Each registration repeats the same steps: fetch the root scope, build fresh Options,
        // then save a definition whose key is the class given to getOrCreateKotlinClass.
        FlowApiProvider flowApiProvider = FlowApiProvider.INSTANCE;
        ScopeDefinition flowApiScope = module.getRootScope();
        Options flowApiOptions = module.makeOptions(false, false);
        flowApiScope.save(
                new BeanDefinition<>(flowApiScope, Reflection.getOrCreateKotlinClass(FlowApi.class), null, flowApiProvider, kind,
                secondaryTypes, flowApiOptions, new Properties(), new Callbacks<>()), false);
        // Registered under AuthService; the key comes from the class literal and not from the
        // provider's name, so renaming the provider does not change lookups.
        AuthApiProvider authApiProvider = AuthApiProvider.INSTANCE;
        ScopeDefinition authServiceScope = module.getRootScope();
        Options authServiceOptions = module.makeOptions(false, false);
        authServiceScope.save(
                new BeanDefinition<>(authServiceScope, Reflection.getOrCreateKotlinClass(AuthService.class), null, authApiProvider, kind,
                secondaryTypes, authServiceOptions, new Properties(), new Callbacks<>()), false);
        RunningPreferencesDefinition prefsManagerFactory = RunningPreferencesDefinition.INSTANCE;
        ScopeDefinition runningPreferencesScope = module.getRootScope();
        Options runningPreferencesOptions = module.makeOptions(false, false);
        runningPreferencesScope.save(
                new BeanDefinition<>(runningPreferencesScope, Reflection.getOrCreateKotlinClass(RunningPreferences.class), null,
                prefsManagerFactory, kind, secondaryTypes, runningPreferencesOptions, new Properties(), new Callbacks<>()),
                false);
        // The key here is AuthPreferences, whatever the definition object is called.
        EncryptPrefsManagerDefinition encryptPrefsManagerDefinition = EncryptPrefsManagerDefinition.INSTANCE;
        ScopeDefinition authPreferencesScope = module.getRootScope();
        Options authPreferencesOptions = module.makeOptions(false, false);
        authPreferencesScope.save(
                new BeanDefinition<>(authPreferencesScope, Reflection.getOrCreateKotlinClass(AuthPreferences.class), null,
                encryptPrefsManagerDefinition, kind, secondaryTypes, authPreferencesOptions, new Properties(), new Callbacks<>()),
                false);
        AuthInterceptorDefinition apiHeadersInterceptorFactory = AuthInterceptorDefinition.INSTANCE;
        ScopeDefinition authInterceptorScope = module.getRootScope();
        Options authInterceptorOptions = module.makeOptions(false, false);
        // Kind.Factory makes Koin call the definition again on every request, so each consumer
        // gets its own AuthInterceptor instead of a shared one.
        authInterceptorScope.save(
                new BeanDefinition<>(authInterceptorScope, Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null,
                apiHeadersInterceptorFactory, Kind.Factory, secondaryTypes, authInterceptorOptions, new Properties(),
                new Callbacks<>()), false);
        UserRepositoryFactory userRepositoryFactory = UserRepositoryFactory.INSTANCE;
        ScopeDefinition userRepositoryScope = module.getRootScope();
        Options userRepositoryOptions = module.makeOptions(false, false);
        userRepositoryScope.save(
                new BeanDefinition<>(userRepositoryScope, Reflection.getOrCreateKotlinClass(UserRepository.class), null, userRepositoryFactory,
                kind, secondaryTypes, userRepositoryOptions, new Properties(), new Callbacks<>()), false);
        WorkoutsRepositoryFactory workoutsRepositoryFactory = WorkoutsRepositoryFactory.INSTANCE;
        ScopeDefinition workoutsRepositoryScope = module.getRootScope();
        Options workoutsRepositoryOptions = module.makeOptions(false, false);
        workoutsRepositoryScope.save(
                new BeanDefinition<>(workoutsRepositoryScope, Reflection.getOrCreateKotlinClass(WorkoutsRepository.class), null,
                workoutsRepositoryFactory, kind, secondaryTypes, workoutsRepositoryOptions, new Properties(), new Callbacks<>()),
                false);
        FlowRepositoryDefinition flowRepositoryDefinition = FlowRepositoryDefinition.INSTANCE;
        ScopeDefinition flowRepositoryScope = module.getRootScope();
        Options flowRepositoryOptions = module.makeOptions(false, false);
        // Registered as TestaniaRepository; code asking Koin for that class receives what this
        // definition object returns.
        flowRepositoryScope.save(
                new BeanDefinition<>(flowRepositoryScope, Reflection.getOrCreateKotlinClass(TestaniaRepository.class), null,
                flowRepositoryDefinition, kind, secondaryTypes, flowRepositoryOptions, new Properties(), new Callbacks<>()),
                false);
        BillingRepositoryDefinition billingRepositorySingleton = BillingRepositoryDefinition.INSTANCE;
        ScopeDefinition purchaseRepositoryScope = module.getRootScope();
        Options purchaseRepositoryOptions = module.makeOptions(false, false);
        purchaseRepositoryScope.save(
                new BeanDefinition<>(purchaseRepositoryScope, Reflection.getOrCreateKotlinClass(PurchaseRepository.class), null,
                billingRepositorySingleton, kind, secondaryTypes, purchaseRepositoryOptions, new Properties(), new Callbacks<>()),
                false);
        DailyGoalRepositoryFactory dailyGoalRepositoryFactory = DailyGoalRepositoryFactory.INSTANCE;
        ScopeDefinition dailyGoalRepositoryScope = module.getRootScope();
        Options dailyGoalRepositoryOptions = module.makeOptions(false, false);
        dailyGoalRepositoryScope.save(
                new BeanDefinition<>(dailyGoalRepositoryScope, Reflection.getOrCreateKotlinClass(DailyGoalRepository.class), null,
                dailyGoalRepositoryFactory, kind, secondaryTypes, dailyGoalRepositoryOptions, new Properties(), new Callbacks<>()),
                false);
        AuthRepositoryDefinition authRepositoryFactory = AuthRepositoryDefinition.INSTANCE;
        ScopeDefinition authRepositoryScope = module.getRootScope();
        Options authRepositoryOptions = module.makeOptions(false, false);
        // Registered under the interface IAuthRepository, so callers must ask for the interface;
        // with no secondary types, a request for a concrete class is not matched by this
        // definition.
        authRepositoryScope.save(
                new BeanDefinition<>(authRepositoryScope, Reflection.getOrCreateKotlinClass(IAuthRepository.class), null, authRepositoryFactory,
                kind, secondaryTypes, authRepositoryOptions, new Properties(), new Callbacks<>()), false);
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        ScopeDefinition databaseScope = module.getRootScope();
        // The second true requests creation when Koin starts, so the database is built eagerly
        // instead of on first request, and a failure in its definition surfaces at startup.
        Options databaseOptions = module.makeOptions(false, true);
        // With a null qualifier and no override in either the options or save, a second definition
        // for PersistenceDatabase in the root scope is rejected by Koin instead of replacing this
        // one.
        databaseScope.save(
                new BeanDefinition<>(databaseScope, Reflection.getOrCreateKotlinClass(PersistenceDatabase.class), null, databaseProvider, kind,
                secondaryTypes, databaseOptions, new Properties(), new Callbacks<>()), false);
        BillingManagerFactory billingManagerFactory = BillingManagerFactory.INSTANCE;
        ScopeDefinition billingManagerScope = module.getRootScope();
        Options billingManagerOptions = module.makeOptions(false, false);
        billingManagerScope.save(
                new BeanDefinition<>(billingManagerScope, Reflection.getOrCreateKotlinClass(BillingManager.class), null, billingManagerFactory,
                kind, secondaryTypes, billingManagerOptions, new Properties(), new Callbacks<>()), false);
        // Returns Unit.INSTANCE since the module body yields no value of its own.
        return Unit.INSTANCE;
    }
}
