/*
 * Base class for onboarding screen fragments. It obtains an OnboardingViewModel and a
 * SignUpViewModel through Koin lazies and resolves AnalyticsManager from Koin, each on first use.
 * Each fragment reads the current Step once and uses its key to name analytics events for screen
 * load, continue clicks and back clicks. When the step allows going back, the root is moved below
 * the activity's app bar and the top inset padding is dropped. If the layout has a btn_continue, a
 * click logs the event with getExtraParams and then moves the view model to the next screen.
 */
package app.onboarding.ui;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.Map;

import app.analytics.AnalyticsManager;
import app.auth2.AppExtensionsKt;
import app.onboarding2.Step;
import app.prefs.ViewExtensionsKt;
import app.tracker.data.ScreenData;
import app.ui.binding2.BaseInsetsFragment;
import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class BaseOnboardingFragment<VB extends ViewBinding> extends BaseInsetsFragment<VB>
        implements ScreenTracker {
    /**
     * LazyThreadSafetyMode.NONE makes these three lazies unsynchronized, so they must be read from
     * a single thread, such as the main thread.
     */
    public final Lazy analyticsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new KoinGetLazy(this, null, null));

    public final Lazy profileViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ScopedViewModelLazy(this, null, null, null));

    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ScopedFlowViewModelLazy(this, null, null, null));

    /**
     * Uses the default synchronized lazy. The step is fixed the first time it is read, so later
     * nextScreen calls do not change this fragment's flow. It is null when the flow has no screen
     * data.
     */
    public final Lazy flowLazy = LazyKt.lazy(
            () -> {
                ScreenData screenData = getViewModel().getCurrentScreen();
                return (screenData != null) ? screenData.screen : null;
            });

    public final AnalyticsManager getAnalytics() {
        return (AnalyticsManager) analyticsLazy.getValue();
    }

    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) viewModelLazy.getValue();
    }

    public final Step getFlow() {
        return (Step) flowLazy.getValue();
    }

    public final SignUpViewModel getProfileViewModel() {
        return (SignUpViewModel) profileViewModelLazy.getValue();
    }

    /** Whether the draft user is male (false while no gender is chosen). */
    public final boolean isMale() {
        return (Boolean) new IsMaleCheck(this, null).invoke();
    }

    /**
     * Hook for subclasses that adds extra parameters to the continue-click event; null adds none.
     */
    public Map<String, Object> getExtraParams() {
        return null;
    }

    @Override
    public Map<String, Object> buildEventParams(Map<String, ? extends Object> extraParams) {
        return AppExtensionsKt.abTestParams(this, extraParams);
    }

    @Override
    public String getScreenId() {
        // Names the whole flow, not the single step; getScreenKey gives the step.
        return getViewModel().flow.flowName;
    }

    public String getScreenKey() {
        Step flow = getFlow();
        String key = null;
        if (flow != null) {
            key = flow.getKey();
        }
        return key;
    }

    @Override
    public boolean isValid() {
        // Logs the back click as "<key>__back__click", so key "goal" gives "goal__back__click".
        // Nothing is logged when there is no step, and the method returns false in every case.
        String screenKey = getScreenKey();
        if (screenKey != null) {
            AnalyticsManager analytics = getAnalytics();
            Map<String, Object> params = AppExtensionsKt.abTestParams(this, null);
            String eventName = String.format("%s__back__click", screenKey);
            analytics.trackEvent(eventName, params);
        }
        return false;
    }

    @Override
    public void applyPadding(int left, int top, int right, int bottom) {
        // Runs first so the top margin matches the app bar. When back is enabled, that margin
        // already clears the top, so the top padding is set to 0.
        applyAppBarInset();
        Step flow = getFlow();
        if (flow != null && flow.getBackEnabled()) {
            top = 0;
        }

        View view = getView();
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Needs an attached activity and a live binding; requireActivity and checkNotNull throw
     * otherwise. The margin uses the app bar's measured height, which reads 0 before layout.
     * Example: with back enabled and a 56px app bar, the top margin is 56px; in every other case
     * it is 0.
     */
    public final void applyAppBarInset() {
        View appBar = requireActivity().findViewById(R.id.app_bar);
        VB binding = this.binding;
        Intrinsics.checkNotNull(binding);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        Step flow;
        int top;
        if (appBar != null && (flow = getFlow()) != null && flow.getBackEnabled()) {
            top = appBar.getMeasuredHeight();
        } else {
            top = 0;
        }

        ViewExtensionsKt.updateMargins(root, null, top, null, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The screen load is logged only when the step has a key.
        String screenKey = getScreenKey();
        if (screenKey != null) {
            new app.analytics.ScreenTracker(getAnalytics()).trackScreenLoad(screenKey, AppExtensionsKt.abTestParams(this, null));
        }
        applyAppBarInset();

        VB binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The continue button is optional; a layout without R.id.btn_continue gets no click
        // handling.
        Button btnContinue = (Button) binding.getRoot().findViewById(R.id.btn_continue);

        if (btnContinue != null) {
            btnContinue.setOnClickListener(view1 -> {
                BaseOnboardingFragment<VB> fragment = BaseOnboardingFragment.this;

                // The event is logged before nextScreen, so it is sent while this screen is still
                // current.
                Map<String, Object> params = fragment.getExtraParams();
                String screenKey1 = fragment.getScreenKey();

                if (screenKey1 != null) {
                    new app.analytics.ScreenTracker(fragment.getAnalytics()).trackContinueClick(screenKey1,
                            AppExtensionsKt.abTestParams(fragment, params));
                }
                fragment.getViewModel().nextScreen();
            });
        }
    }
}
