/*
 * Fills a Koin module with definitions for start-up, onboarding, reminders, the pedometer, the
 * main tabs, sync, auth, account data, settings, billing, the paywall gate and mappers. Plain
 * factories build a new object on every request. The viewModel entries are meant to be requested
 * through Koin's ViewModel support, where the ViewModelProvider keeps one instance per owner.
 * Every get() runs when its entry is resolved, not when the module is filled, so the order of
 * entries does not matter. A type with no definition anywhere fails at that request.
 * WorkoutsViewModel takes the plan id as its only parameter.
 */
package app.modules.main.di

import app.auth.interactor.ChangePasswordInteractor
import app.auth.interactor.ResetPasswordInteractor
import app.auth.interactor.SignInInteractor
import app.auth.password.PasswordErrorMapper
import app.billing.mapper.PurchaseApiModelMapper
import app.billing.mapper.SkuDetailsMapper
import app.billing.usecase.RestorePurchasesUseCase
import app.billing.usecase.ValidatePurchasesUseCase
import app.billing.viewmodel.BillingViewModel
import app.dailygoal.interactor.GetTodayDailyGoalInteractor
import app.dailygoal.interactor.GetTodayDailyGoalOrCreateNewLiveDataInteractor
import app.dailygoal.interactor.RecordStepsUseCase
import app.dailygoal.interactor.SendDailyGoalsInteractor
import app.dailygoal.interactor.StepEstimateUseCase
import app.dailygoal.interactor.StepWorkManagerBinder
import app.data.mapper.DailyGoalMapper
import app.data.mapper.WorkoutDetailMapper
import app.date.inject.LastSyncDateStore
import app.di.factories.GetIsUserPaidInteractorFactory
import app.di.factories.GetUserByTokenInteractorFactory
import app.di.factories.IsUserAuthorizedDefinition
import app.di.factories.SplashViewModelFactory
import app.di.factories.LoadDailyGoalsInteractorFactory
import app.di.factories.ProfileDefinition
import app.di.factories.WorkoutDefinition
import app.onboarding.ui.SignUpViewModel
import app.domain.interactor.user.SignUpInteractor
import app.domain.interactor.user.DeletePersonalDataInteractor
import app.domain.interactor.user.DownloadPersonalDataInteractor
import app.domain.interactor.user.GetUserLiveInteractor
import app.domain.interactor.user.UserLiveDependencies
import app.di.factories.SelectTrainingPlanDefinition
import app.domain.interactor.rateus.UserPrefsBinder
import app.domain.interactor.testania.GetOnBoardingFlowInteractor
import app.domain.interactor.user.GetUnitsLiveInteractor
import app.domain.interactor.user.GetUserStepGoalInteractor
import app.domain.interactor.user.GetUserUnitsInteractor
import app.domain.interactor.user.PrefsDependencies
import app.domain.interactor.user.RepositoryHolder
import app.domain.interactor.user.SyncUserIfNeedInteractor
import app.domain.interactor.user.SyncUserInteractor
import app.domain.interactor.user.WorkManagerWrapper
import app.feedback.FeedbackViewModel
import app.mapper.ActivityMapper
import app.mapper.ExerciseSetMapper
import app.mapper.MeasurementMapper
import app.mapper.NutritionMapper
import app.mapper.ProfileMapper
import app.mapper.ScreenListMapper
import app.mapper.WorkoutMapper
import app.mapper.SettingsMapper
import app.mapper.GoalMapper
import app.mapper.CalorieTargetMapper
import app.mapper.SettingsSummaryMapper
import app.data.mapper.WorkoutStatsMapper
import app.data.mapper.WorkoutSummaryMapper
import app.data.mapper.WorkoutDateMapper
import app.data.mapper.TrainingPlanMapper
import app.mapper.BlockMapper
import app.data.mapper.WorkoutMapper as TrainingPlanDataMapper
import app.notification.base.NotificationStrategyController
import app.onboarding.StartViewModel
import app.onboarding.ui.OnboardingViewModel
import app.payment.base.PaymentFragment
import app.purchase.gate.PremiumGateFragmentDelegate
import app.purchase.gate.SubscriptionGateFragmentDelegate
import app.ui.paywall.target.TargetWeightBinder
import app.settings.PrefsManagerHolder
import app.settings.PrefsManagerProvider
import app.training.sync.SyncTrainingPlans
import app.training.sync.TrainingPlanSyncDependencies
import app.workout.interactor.CompleteWorkoutInteractor
import app.workout.interactor.GetWorkoutWithBlocksInteractor
import app.workout.interactor.WorkoutsInRangeAction
import app.workout.tracker.actions.UserUnitsViewModel
import app.trainingplan.ui.WorkoutsViewModel
import app.workout.interactor.WorkoutProjectionDependencies
import app.rateus.RateUsViewModel
import app.domain.interactor.rateus.WeightPrefsBinder
import app.domain.interactor.rateus.ActivePrefsBinder
import app.dailygoal.interactor.StepRepositoryMapper
import app.dailygoal.interactor.StepsPrefsBinder
import app.dailygoal.interactor.StepsPrefsHolder
import app.dailygoal.interactor.SyncWorkManagerBinder
import app.date.inject.DatePrefsBinder
import app.domain.interactor.rateus.GoalPrefsBinder
import app.domain.interactor.testania.GetInAppPaymentFlowInteractor
import app.filter.MainViewModel
import app.home.goals.HomeViewModel
import app.training.sync.TrainingPlanDependencies
import app.training.sync.TrainingPlanListDependencies
import app.training.sync.WorkManagerProvider
import app.trainingplan.TrainingPlansViewModel
import app.work.inject.WorkManagerFactory
import app.workout.interactor.DayStartPrefsWriter
import app.workout.interactor.GetWorkoutExternalByJoinIdInteractor
import app.workout.interactor.IsCanShowSecondWorkoutInteractor
import app.workout.interactor.IsWorkoutAlreadyCompletedTodayInteractor
import app.di.factories.GoalTypeMapper
import app.di.factories.MultiSelectorControllerFactory
import app.di.factories.SingleSelectorDefinition
import app.di.factories.UserFieldControllerKeyboardFactoryFactory
import app.di.factories.ViewModelDefinition
import app.sizing.view.FigureAnimation
import app.ui.selector.base.grouped.GroupSelector
import app.ui.selector.base.single.SingleSelector
import app.domain.interactor.user.DeleteLocalPersonalDataInteractor
import app.domain.interactor.user.GetMutableUserInteractor
import app.domain.interactor.user.GetUserInteractor
import app.domain.interactor.user.UpdateUserInteractor
import app.profile.sync.PersonalDetailsViewModel
import app.settings.account.logout.AccountSettingsViewModel
import app.settings.training.TrainingSettingsViewModel
import app.training.sync.WorkManagerHolder
import app.settings.account.password.change.ChangePasswordViewModel as ChangePasswordSettingsViewModel
import app.ui.password.ChangePasswordViewModel as SetPasswordViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The definitions that callers request from Koin (directly, or as constructor parameters of other
 * definitions) and that none of the other app modules declares: the start-up token migration, view
 * models, interactors, preference holders and mappers.
 *
 * The mappers are keys of ModuleRegistrar, which is not loaded (its definitions are missing from
 * the tree); if it is loaded again, they must leave this module (Koin refuses a key declared twice).
 */
object SettingsModule : (Module) -> Unit {
    /**
     * Adds every definition to the module it is given; calling it twice on one module declares
     * every key a second time.
     */
    override fun invoke(module: Module) {
        // apply makes the module the receiver, so the bare factory and viewModel calls below
        // register on it. The result of apply is discarded.
        module.apply {
            // Start-up and onboarding
            factory { PrefsDependencies(get(), get()) }
            // ProfileDefinition receives this scope and the caller's parameters. The cast throws
            // at resolution if it returns anything but an OnboardingViewModel.
            viewModel { params -> ProfileDefinition.INSTANCE.invoke(this, params) as OnboardingViewModel }
            factory { GetOnBoardingFlowInteractor(get(), get()) }
            factory { PrefsManagerHolder(get()) }
            factory { PrefsManagerProvider(get()) }
            // Four dependencies are resolved by constructor type and none comes from parameters,
            // so it can be requested without any.
            viewModel { StartViewModel(get(), get(), get(), get()) }
            // SplashViewModelFactory() runs once, while the module is filled, and that one object
            // then serves every request for this key.
            viewModel(definition = SplashViewModelFactory())
            // The object itself is used as the definition function, so nothing is constructed at
            // registration.
            factory(definition = GetUserByTokenInteractorFactory)
            // Uses the same delegation as the onboarding view model: WorkoutDefinition builds it
            // and the cast narrows it to SignUpViewModel.
            viewModel { params -> WorkoutDefinition.INSTANCE.invoke(this, params) as SignUpViewModel }
            factory { SignUpInteractor(get(), get(), get()) }
            factory { GetUserLiveInteractor(get(), get()) }
            factory { UserLiveDependencies(get(), get()) }

            // Onboarding steps: the selector screens' controllers (parameter: the screen as
            // callback), the plan-ready chart data of a goal (parameter: WorkoutGoal) and the
            // user-field inputs (parameters: MetricType, UserViewModel) with what they take.
            // ServiceModuleConfigurer registers the same keys (and the paywall's below) but stays
            // out of the build: if it is loaded, these must leave this module.
            factory<SingleSelector<*>> { params -> SingleSelectorDefinition.INSTANCE.invoke(this, params) as SingleSelector<*> }
            // Koin keys by class alone, so every GroupSelector request lands here, whatever its
            // type argument, and MultiSelectorControllerFactory gets the caller's parameters. The
            // same holds for SingleSelector above.
            factory<GroupSelector<*>> { params -> MultiSelectorControllerFactory.INSTANCE.invoke(this, params) as GroupSelector<*> }
            // GoalTypeMapper builds the animation from the caller's parameters; the cast throws if
            // it returns any other type.
            factory<FigureAnimation> { params -> GoalTypeMapper.INSTANCE.invoke(this, params) as FigureAnimation }
            // This factory fetches FieldDependencies, registered on the next line, and a caller
            // must pass MetricType then UserViewModel.
            factory(definition = UserFieldControllerKeyboardFactoryFactory)
            factory(definition = ViewModelDefinition)

            // Reminders and notifications
            factory { LastSyncDateStore(get()) }
            factory { WorkoutsInRangeAction(get()) }
            factory { TrainingPlanSyncDependencies(get(), get(), get()) }
            factory(definition = IsUserAuthorizedDefinition)
            factory(definition = GetIsUserPaidInteractorFactory)
            // Four type-resolved dependencies; like the reminder definitions around it, it takes
            // no parameters.
            factory { NotificationStrategyController(get(), get(), get(), get()) }

            // Pedometer and workout
            factory { RecordStepsUseCase(get()) }
            // Each of its five arguments is resolved anew per request, so factory-defined ones are
            // new objects every time.
            factory { CompleteWorkoutInteractor(get(), get(), get(), get(), get()) }
            factory { StepEstimateUseCase(get()) }
            factory { GetTodayDailyGoalOrCreateNewLiveDataInteractor(get(), get()) }
            factory { GetTodayDailyGoalInteractor(get(), get()) }
            factory { StepWorkManagerBinder(get()) }
            factory { GetWorkoutWithBlocksInteractor(get(), get()) }
            // Needs only the user repository, whose database it queries for the step goal.
            factory { GetUserStepGoalInteractor(get()) }
            factory { GetUserUnitsInteractor(get()) }
            factory { GetUnitsLiveInteractor(get()) }
            factory(definition = SelectTrainingPlanDefinition)
            factory { RepositoryHolder(get()) }
            factory { WorkManagerWrapper(get()) }
            viewModel { UserUnitsViewModel(get()) }
            viewModel { FeedbackViewModel(get(), get()) }
            factory { UserPrefsBinder(get()) }

            // Main screen: bottom navigation, home (daily goals) and training plan list tabs
            viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), get()) }
            // WorkManagerProvider, SyncWorkManagerBinder and WorkManagerFactory are distinct keys,
            // each over one type-resolved dependency.
            factory { WorkManagerProvider(get()) }
            factory { DatePrefsBinder(get()) }
            factory { SyncWorkManagerBinder(get()) }
            factory { GetInAppPaymentFlowInteractor(get(), get()) }
            factory { WorkManagerFactory(get()) }
            // Nine arguments are resolved by constructor type, and factory-defined ones are new
            // for each HomeViewModel built.
            viewModel { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
            factory { TrainingPlanDependencies(get(), get(), get()) }
            // Its repository feeds the invoke operator in HomeExtensions, which observes all daily
            // goals through that repository's DAO.
            factory { StepRepositoryMapper(get(), get()) }
            factory { GetWorkoutExternalByJoinIdInteractor(get(), get()) }
            factory { IsCanShowSecondWorkoutInteractor(get(), get()) }
            factory { IsWorkoutAlreadyCompletedTodayInteractor(get()) }
            factory { DayStartPrefsWriter(get()) }
            factory { StepsPrefsBinder(get()) }
            // StepsPrefsHolder and GoalPrefsBinder both expose prefsManager, which the prefs
            // extensions wrap in a new HomePrefs on each access.
            factory { StepsPrefsHolder(get()) }
            factory { GoalPrefsBinder(get()) }
            // Takes two type-resolved dependencies; unlike WorkoutsViewModel it needs no plan id.
            viewModel { TrainingPlansViewModel(get(), get()) }
            factory { TrainingPlanListDependencies(get(), get(), get()) }

            // Background sync
            factory(definition = LoadDailyGoalsInteractorFactory)
            // The sync definitions take no parameters, so they can be resolved with get() alone.
            factory { SendDailyGoalsInteractor(get(), get()) }
            factory { SyncUserIfNeedInteractor(get(), get()) }
            factory { SyncUserInteractor(get()) }
            // Nine arguments are resolved by type in constructor order. Each type must have a
            // definition, or resolving SyncTrainingPlans throws.
            factory { SyncTrainingPlans(get(), get(), get(), get(), get(), get(), get(), get(), get()) }

            // Auth
            viewModel { PasswordErrorMapper(get(), get()) }
            // The auth interactors each take one type-resolved dependency and are rebuilt on every
            // request.
            factory { ResetPasswordInteractor(get()) }
            factory { SignInInteractor(get()) }
            factory { ChangePasswordInteractor(get()) }

            // Account data: export and delete
            factory { DownloadPersonalDataInteractor(get()) }
            // Takes two type-resolved dependencies, where its export counterpart above needs one.
            factory { DeletePersonalDataInteractor(get(), get()) }

            // Settings screens: personal details, training settings, account settings, change and
            // set password (the edit-profile screens save through UpdateUserInteractor, then force a
            // plan sync through WorkManagerHolder)
            factory { GetUserInteractor(get(), get()) }
            // GetUserInteractor and GetMutableUserInteractor are separate keys with the same
            // two-argument shape.
            factory { GetMutableUserInteractor(get(), get()) }
            factory { UpdateUserInteractor(get()) }
            factory { DeleteLocalPersonalDataInteractor(get()) }
            factory { WorkManagerHolder(get()) }
            // The settings screens' view models resolve all their arguments by type, so they can
            // be requested without parameters.
            viewModel { PersonalDetailsViewModel(get(), get(), get(), get(), get()) }
            viewModel { TrainingSettingsViewModel(get(), get(), get()) }
            viewModel { AccountSettingsViewModel(get(), get(), get(), get(), get()) }
            // Two classes both named ChangePasswordViewModel are told apart by import aliases;
            // Koin keys them by class, so the two do not clash.
            viewModel { ChangePasswordSettingsViewModel(get(), get()) }
            viewModel { SetPasswordViewModel(get(), get(), get(), get()) }

            // Billing: purchases are sent with this app's package name
            viewModel { BillingViewModel(get(), get(), get(), get()) }
            // Restore and validate each take two type-resolved dependencies.
            factory { RestorePurchasesUseCase(get(), get()) }
            factory { ValidatePurchasesUseCase(get(), get()) }
            // androidContext() is read each time this factory runs, and it throws if Koin was
            // started without an Android context.
            factory { PurchaseApiModelMapper(androidContext().packageName) }

            // Paywall: the gate of a paywall's entry point (parameters: the paywall's "type"
            // argument and the paywall), as the PaymentControllerFactory of ServiceModuleConfigurer
            // chooses it.
            factory<TargetWeightBinder> { (type: String, fragment: PaymentFragment<*>) ->
                when (TargetWeightBinder.EntryPoint.values().firstOrNull { it.key == type }) {
                    // Parameters must arrive as the type string first, then the fragment.
                    // firstOrNull picks the first EntryPoint whose key equals the type, so a type
                    // equal to IN_APP's key gives the subscription gate.
                    TargetWeightBinder.EntryPoint.IN_APP -> SubscriptionGateFragmentDelegate(fragment)
                    // A type equal to ON_BOARDING's key gives the premium gate.
                    TargetWeightBinder.EntryPoint.ON_BOARDING -> PremiumGateFragmentDelegate(fragment)
                    // A type that matches no key, such as a misspelled one, throws
                    // IllegalStateException from error() and fails the resolution.
                    null -> error("Wrong payment controller type")
                }
            }

            // Mappers
            factory { ScreenListMapper() }
            // Each mapper request gets a new instance, and none of these mappers takes constructor
            // arguments except WorkoutMapper.
            factory { MeasurementMapper() }
            factory { ExerciseSetMapper() }
            factory { WorkoutDetailMapper() }
            factory { DailyGoalMapper() }
            factory { ProfileMapper() }
            // The only mapper here with a dependency, resolved by type.
            factory { WorkoutMapper(get()) }
            factory { ActivityMapper() }
            factory { NutritionMapper() }
            factory { SkuDetailsMapper() }
            factory { SettingsMapper() }
            factory { GoalMapper() }
            factory { CalorieTargetMapper() }
            factory { SettingsSummaryMapper() }
            factory { WorkoutStatsMapper() }
            factory { WorkoutSummaryMapper() }
            factory { WorkoutDateMapper() }
            factory { TrainingPlanMapper() }
            factory { BlockMapper() }
            // This is app.data.mapper.WorkoutMapper under an import alias, a different class from
            // the WorkoutMapper above, so the two keys do not clash.
            factory { TrainingPlanDataMapper() }

            // Workout tracker and main tabs
            viewModel { (planId: Int) -> WorkoutsViewModel(planId, get(), get(), get(), get()) }
            factory { WorkoutProjectionDependencies(get(), get()) }
            // RateUsViewModel takes three type-resolved dependencies and no parameters.
            viewModel { RateUsViewModel(get(), get(), get()) }
            // WeightPrefsBinder and ActivePrefsBinder each wrap one type-resolved dependency.
            factory { WeightPrefsBinder(get()) }
            factory { ActivePrefsBinder(get()) }
        }
    }
}
