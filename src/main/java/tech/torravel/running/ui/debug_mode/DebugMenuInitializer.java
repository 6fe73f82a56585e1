package tech.torravel.running.ui.debug_mode;

import app.ui.base.BaseViewModel;
import app.ui.option.CheckItem;
import app.debug.coroutines.DebugMenuViewModel;
import app.modules.running.ui.debug.DefaultOnboardingFlowToggle;
import app.modules.running.ui.debug.ForcePaidUserToggle;
import app.modules.running.ui.debug.ForceSyncLambda;
import app.modules.running.ui.debug.LoadingObserver;
import app.modules.running.ui.debug.StepItemAction;
import app.modules.running.ui.debug.SyncLambda;
import app.debug.coroutines.UserInfoObserver;

import java.util.Objects;

import m.b.c.e_2;
import m.q.j;
import m.q.p_2;

import o.a.a.a.b_2;
import o.a.a.a.c;

import q.a0.c.k;
import q.g;
import q.u_2;

import r.a.k1;

import tech.torravel.fitapps_debugmenu.BaseDebugMenuInitializer;

/**
 * Debug menu with three groups (user status, steps, onboarding). When created, it also sets up the
 * two sync actions and the user and loading observers.
 */
public final class DebugMenuInitializer extends BaseDebugMenuInitializer implements p_2 {
    public final e_2 activity;
    public final g menuItems$delegate;
    public final g viewModel$delegate;

    public DebugMenuInitializer(e_2 activity) {
        super(false, true, Integer.valueOf(map.gps.runningforweightloss.runningtracker.R.style.Theme_Run_DebugMenu));
        q.a0.c.j.f(activity, "activity");
        this.activity = activity;
        // The view model is resolved through ComponentProvider against the activity, with no
        // qualifier and no parameters.
        this.viewModel$delegate = q.h.a(q.i.NONE, new ComponentProvider(activity, null, null));
        @q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class MenuItemsFactory extends k<b_2[]> implements q.a0.b.a<b_2[]> {
            @Override
            public b_2[] e() {
                // All three slots must be filled before returning. The groups keep this fixed
                // order: user status, steps, onboarding.
                b_2[] groups = new b_2[3];
                o.a.a.a.a[] userStatusItems = new o.a.a.a.a[1];
                DebugMenuInitializer initializer = DebugMenuInitializer.this;
                // The checkbox starts from the stored "is_force_paid_user" flag, which reads as
                // false if it was never written.
                boolean isForcePaidUser = initializer.getViewModel().prefsManager.getPrefs().getBoolean("is_force_paid_user", false);
                ForcePaidUserToggle forcePaidUserToggle = new ForcePaidUserToggle(initializer);
                userStatusItems[0] = new CheckItem(map.gps.runningforweightloss.runningtracker.R.string.debug_force_paid_user,
                        isForcePaidUser, forcePaidUserToggle);
                groups[0] = new b_2("User status", userStatusItems);
                // One item for each step increment (1, 10, 100 and 1000), each bound to its own
                // StepItemAction.
                o.a.a.a.a[] stepItems = {createStepItem(DebugMenuInitializer.this, 1),
                        createStepItem(DebugMenuInitializer.this, 10),
                        createStepItem(DebugMenuInitializer.this, 100),
                        createStepItem(DebugMenuInitializer.this, 1000)};
                groups[1] = new b_2("Steps", stepItems);
                o.a.a.a.a[] onboardingItems = new o.a.a.a.a[1];
                DebugMenuViewModel viewModel = initializer.getViewModel();
                // The delegated value is cast to Boolean and then unboxed, so a null value here
                // would throw.
                boolean isDefaultOnboardingFlow = (Boolean) viewModel.defaultOnboardingFlow$delegate.b(viewModel,
                        DebugMenuViewModel.$$delegatedProperties[0]);
                DefaultOnboardingFlowToggle defaultOnboardingFlowToggle = new DefaultOnboardingFlowToggle(initializer);
                onboardingItems[0] = new CheckItem(map.gps.runningforweightloss.runningtracker.R.string.debug_default_onboarding_flow,
                        isDefaultOnboardingFlow, defaultOnboardingFlowToggle);
                groups[2] = new b_2("Onboarding", onboardingItems);
                return groups;
            }

            public MenuItemsFactory() {
                super(0);
            }
        }
        // The item values (flag state, onboarding state) are read when MenuItemsFactory.e() runs,
        // not when this constructor runs.
        this.menuItems$delegate = q.h.b(new MenuItemsFactory());
    }

    public final DebugMenuViewModel getViewModel() {
        return (DebugMenuViewModel) this.viewModel$delegate.getValue();
    }

    public static final c createStepItem(DebugMenuInitializer initializer, int steps) {
        // A null initializer is rejected here, before StepItemAction captures it.
        Objects.requireNonNull(initializer);
        return new c(null, new StepItemAction(initializer, steps));
    }

    @Override
    public j b() {
        // Observers registered in onCreate with this initializer as owner follow the activity's
        // i_2.
        return this.activity.i_2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        @q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class ForceSyncAction extends k implements q.a0.b.a {
            @Override
            public Object e() {
                DebugMenuViewModel viewModel = DebugMenuInitializer.this.getViewModel();
                // Force sync launches every time, unlike onSync below. Its job is not stored, so
                // repeated taps can overlap.
                BaseViewModel.launch$default(viewModel, null, null, false, new ForceSyncLambda(viewModel, null), 7, null);
                return u_2.a;
            }

            public ForceSyncAction() {
                super(0);
            }
        }
        onForceSync = new ForceSyncAction();
        @q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class SyncAction extends k implements q.a0.b.a {
            @Override
            public Object e() {
                DebugMenuViewModel viewModel = DebugMenuInitializer.this.getViewModel();
                // Starts only when no user is loaded and no earlier run is still active
                if (viewModel.user.d() == null) {
                    k1 syncJob = viewModel.syncJob;
                    if (syncJob == null || !syncJob.a()) {
                        viewModel.syncJob = BaseViewModel.launch$default(viewModel, null, null, false,
                                new SyncLambda(viewModel, null), 7, null);
                    }
                }
                return u_2.a;
            }

            public SyncAction() {
                super(0);
            }
        }
        onSync = new SyncAction();
        // The observers are attached only after onForceSync and onSync are assigned.
        getViewModel().user.f(this, new UserInfoObserver<>(this));
        getViewModel().loading.f(this, new LoadingObserver<>(this));
    }
}
