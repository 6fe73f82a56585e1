/*
 * Debug menu for one activity, built on BaseDebugMenuInitializer. The view model is resolved
 * lazily through ComponentProvider, and the menu is built lazily as three b_2 values. The first
 * holds a force-paid-user check item, the second four step items, and the third a
 * default-onboarding check item. onCreate installs the onForceSync and onSync actions, then
 * observes the view model's user and deletedState. It passes this initializer as LifecycleOwner,
 * and getLifecycle hands those observers the activity's lifecycle.
 */
package tech.torravel.running.ui.debug_mode;

import app.ui.base.BaseViewModel;
import app.ui.option.CheckItem;
import app.debug.coroutines.DebugMenuViewModel;
import app.debug.coroutines.SetDebugFlagFunction;
import app.debug.coroutines.SetDebugFlagAction;
import app.debug.coroutines.DeleteUserDataLambda;
import app.debug.coroutines.DeletedStateObserver;
import app.debug.coroutines.DebugMenuItem;
import app.debug.coroutines.RegisterEmptyUserLambda;
import app.debug.coroutines.UserInfoObserver;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import o.a.a.a.b_2;
import o.a.a.a.c;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.Job;

import tech.torravel.fitapps_debugmenu.BaseDebugMenuInitializer;

public final class DebugMenuInitializer extends BaseDebugMenuInitializer implements LifecycleOwner {
    public final AppCompatActivity activity;
    public final Lazy menuItems$delegate;
    public final Lazy viewModel$delegate;

    public DebugMenuInitializer(AppCompatActivity activity) {
        // Hands the debug-menu theme style to the base initializer along with two fixed flags.
        super(false, true, Integer.valueOf(map.gps.runningforweightloss.runningtracker.R.style.Theme_Run_DebugMenu));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // NONE means the Lazy is unsynchronized, so the first getViewModel call must not race with
        // another thread; qualifier and parameters are null.
        this.viewModel$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ComponentProvider(activity, null, null));
        @kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class MenuItemsFactory extends Lambda<b_2[]> implements kotlin.jvm.functions.Function0<b_2[]> {
            @Override
            public b_2[] invoke() {
                b_2[] groups = new b_2[3];
                o.a.a.a.a[] userStatusItems = new o.a.a.a.a[1];
                DebugMenuInitializer initializer = DebugMenuInitializer.this;
                // A missing "is_force_paid_user" preference counts as false, so the item starts
                // unchecked.
                boolean isForcePaidUser = initializer.getViewModel().prefManager.getPreferences().getBoolean("is_force_paid_user", false);
                // The toggle keeps the initializer, so it can reach the view model when the item
                // is changed.
                SetDebugFlagAction forcePaidUserToggle = new SetDebugFlagAction(initializer);
                userStatusItems[0] = new CheckItem(map.gps.runningforweightloss.runningtracker.R.string.debug_force_paid_user,
                        isForcePaidUser, forcePaidUserToggle);
                groups[0] = new b_2("User status", userStatusItems);
                // One item for each step increment (1, 10, 100 and 1000), each bound to its own
                // DebugMenuItem.
                o.a.a.a.a[] stepItems = {createStepItem(DebugMenuInitializer.this, 1),
                        createStepItem(DebugMenuInitializer.this, 10),
                        createStepItem(DebugMenuInitializer.this, 100),
                        createStepItem(DebugMenuInitializer.this, 1000)};
                groups[1] = new b_2("Steps", stepItems);
                o.a.a.a.a[] onboardingItems = new o.a.a.a.a[1];
                DebugMenuViewModel viewModel = initializer.getViewModel();
                // The delegate is read with delegates[0] as its property; the cast unboxes, so a
                // null value would throw NullPointerException here.
                boolean isDefaultOnboardingFlow = (Boolean) viewModel.defaultOnboardingFlowProperty.getValue(viewModel,
                        DebugMenuViewModel.delegates[0]);
                SetDebugFlagFunction defaultOnboardingFlowToggle = new SetDebugFlagFunction(initializer);
                onboardingItems[0] = new CheckItem(map.gps.runningforweightloss.runningtracker.R.string.debug_default_onboarding_flow,
                        isDefaultOnboardingFlow, defaultOnboardingFlowToggle);
                groups[2] = new b_2("Onboarding", onboardingItems);
                return groups;
            }

            public MenuItemsFactory() {
                super(0);
            }
        }
        // The item values (flag state, onboarding state) are read when MenuItemsFactory.invoke() runs,
        // not when this constructor runs.
        this.menuItems$delegate = kotlin.LazyKt.lazy(new MenuItemsFactory());
    }

    public final DebugMenuViewModel getViewModel() {
        return (DebugMenuViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Static helper so the four step items differ only in the step count given to DebugMenuItem; c
     * receives null as its first argument.
     */
    public static final c createStepItem(DebugMenuInitializer initializer, int steps) {
        // A null initializer is rejected here, before DebugMenuItem captures it.
        Objects.requireNonNull(initializer);
        return new c(null, new DebugMenuItem(initializer, steps));
    }

    @Override
    public Lifecycle getLifecycle() {
        // Observers registered in onCreate with this initializer as owner follow the activity's
        // lifecycle.
        return this.activity.getLifecycle();
    }

    @Override
    public void onCreate() {
        // The base setup runs first, before the two actions are assigned and the observers
        // registered.
        super.onCreate();
        @kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class ForceSyncAction extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                DebugMenuViewModel viewModel = DebugMenuInitializer.this.getViewModel();
                // Launches DeleteUserDataLambda on the view model; the returned job is not kept,
                // unlike in SyncAction, so nothing checks for an earlier run.
                BaseViewModel.launch$default(viewModel, null, null, false, new DeleteUserDataLambda(viewModel, null), 7, null);
                return Unit.INSTANCE;
            }

            public ForceSyncAction() {
                super(0);
            }
        }
        // Assigns the inherited onForceSync slot; the base class decides when it runs.
        onForceSync = new ForceSyncAction();
        @kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class SyncAction extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                DebugMenuViewModel viewModel = DebugMenuInitializer.this.getViewModel();
                // Starts only when no user is loaded and no earlier run is still active
                if (viewModel.user.getValue() == null) {
                    Job syncJob = viewModel.syncJob;
                    if (syncJob == null || !syncJob.isActive()) {
                        // Storing the job is what lets the next call see it still active; for
                        // example, two quick calls with no user start only one
                        // RegisterEmptyUserLambda.
                        viewModel.syncJob = BaseViewModel.launch$default(viewModel, null, null, false,
                                new RegisterEmptyUserLambda(viewModel, null), 7, null);
                    }
                }
                return Unit.INSTANCE;
            }

            public SyncAction() {
                super(0);
            }
        }
        onSync = new SyncAction();
        // Both observers take this initializer as owner, so they follow the activity's lifecycle
        // through getLifecycle and stop at its end.
        getViewModel().user.observe(this, new UserInfoObserver<>(this));
        getViewModel().deletedState.observe(this, new DeletedStateObserver<>(this));
    }
}
