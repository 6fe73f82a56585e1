/*
 * Connects a subscription paywall fragment to the activity-shared MainViewModel and to the
 * BillingViewModel supplied by the base binder. Purchases go to billing's sendPurchase, and the
 * loading and purchased flags come from billing as well. The paywall's input is the onboarding
 * flow read from MainViewModel, and its config is the first screen in that flow whose step is an
 * UnlockStep. Once bind has run, each non-null user profile update shows the target weight and,
 * for a user eligible for a plan, pops this fragment off the navigation back stack.
 */
package app.purchase.gate;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import billing.purchase.model.InAppProductData;
import billing.purchase.model.PurchaseData;
import app.billing.viewmodel.BillingViewModel;
import app.billing.viewmodel.PurchaseViewBinder;
import app.billing.viewmodel.SendPurchaseAction;
import app.ui.base.BaseViewModel;
import app.tracker.data.ScreenData;
import app.tracker.data.TestaniaFlow;
import app.tracker.data.profile.Gender;
import app.user.UserProfile;
import app.onboarding2.UnlockStep;
import app.filter.MainViewModel;
import app.ui.paywall.target.TargetWeightBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class SubscriptionGateFragmentDelegate extends TargetWeightBinder {
    /**
     * Created with LazyThreadSafetyMode.NONE, so no lock guards it and it should only be read from
     * one thread.
     */
    public final Lazy viewModelLazy2;

    /**
     * A Kotlin lazy keeps whatever the first read returns, null included, so later changes to the
     * flow LiveData are not seen here.
     */
    public final Lazy stateLazy;

    /**
     * Computed from stateLazy on first access, so it reflects the flow as captured at that moment.
     */
    public final Lazy paymentItemLazy;

    @Override
    public void bind(Fragment fragment, PurchaseViewBinder.PurchaseCallback callback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(callback, "callback");
        super.bind(fragment, callback);
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed and avoids duplicate observers when the view is recreated.
        getViewModel2().getUserLiveData().observe(fragment.getViewLifecycleOwner(), new SubscriptionGateFragmentDelegate.SubscriptionObserver<>(fragment, this));
    }

    public static final class SubscriptionObserver<T> implements Observer<T> {
        public final Fragment fragment;
        public final SubscriptionGateFragmentDelegate delegate;

        public SubscriptionObserver(Fragment fragment, SubscriptionGateFragmentDelegate delegate) {
            this.fragment = fragment;
            this.delegate = delegate;
        }

        @Override
        public void onChanged(T userInfo) {
            UserProfile userProfile = (UserProfile) userInfo;
            // A null profile is skipped, so the target weight is shown only once a user has
            // loaded.
            if(userProfile != null){
                delegate.showTargetWeight(fragment.requireContext(), userProfile);
                // Eligible users leave the paywall: popping the back stack returns to the previous
                // destination.
                if(userProfile.isEligibleForPlan()){
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
            }
        }
    }

    @Override
    public void handleEvent(InAppProductData item, PurchaseData purchaseData) {
        Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
        // The purchase item is not needed here; only the purchase data is forwarded to billing.
        BillingViewModel viewModel = getViewModel();
        viewModel.sendPurchase(purchaseData);
    }

    @Override
    public LiveData<Boolean> getLoadingFlag() {
        return getViewModel().purchaseLoading;
    }

    @Override
    public LiveData<Boolean> getPurchasedFlag() {
        return getViewModel().purchasedFlag;
    }

    @Override
    public boolean isTargetVisible() {
        // Returns false both when no profile is loaded and for any gender other than MALE.
        UserProfile it = getViewModel2().getUserLiveData().getValue();
        return it != null && it.getGender() == Gender.MALE;
    }

    public SubscriptionGateFragmentDelegate(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.viewModelLazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SubscriptionGateFragmentDelegate.ViewModelProviderFactory(fragment, null, null));
        this.stateLazy = LazyKt.lazy(new Function0<TestaniaFlow>() {

            @Override
            public final TestaniaFlow invoke() {
                MainViewModel viewModel = getViewModel2();
                return (TestaniaFlow) viewModel.getOnBoardingFlowLiveData().getValue();
            }
        });
        this.paymentItemLazy = LazyKt.lazy(new Function0<ScreenData>() {

            // The first screen of the flow that shows the unlock step.
            @Override
            public final ScreenData invoke() {
                // A null flow or a null screen list both give a null config. Example: screens
                // [welcome, unlock A, unlock B], where both unlock screens hold UnlockStep, yield
                // unlock A.
                TestaniaFlow state = (TestaniaFlow) stateLazy.getValue();
                if (state != null) {
                    Iterable screens = state.data;
                    if (screens != null) {
                        for (Object element : screens) {
                            ScreenData item = (ScreenData) element;
                            if (item.screen instanceof UnlockStep) {
                                return item;
                            }
                        }
                        return null;
                    }
                }
                return null;
            }
        });
    }

    @Override
    public ScreenData getPaywallConfig() {
        return (ScreenData) this.paymentItemLazy.getValue();
    }

    @Override
    public TestaniaFlow getPaywallInput() {
        return (TestaniaFlow) this.stateLazy.getValue();
    }

    /**
     * The first call resolves the view model through ViewModelProviderFactory; later calls return
     * the cached instance.
     */
    public final MainViewModel getViewModel2() {
        return (MainViewModel) this.viewModelLazy2.getValue();
    }

    @Metadata(
        mv = {1, 4, 1},
        d1 = {},
        d2 = {}
    )
    public static final class ViewModelProviderFactory extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Qualifier qualifier;
        public final Function0 parameters;

        @Override
        public Object invoke() {
            // Koin's getSharedViewModel scopes the instance to the hosting activity, so this
            // fragment shares the same MainViewModel with that activity and its other fragments.
            return FragmentExtKt.getSharedViewModel(this.fragment, Reflection.getOrCreateKotlinClass(MainViewModel.class), this.qualifier, this.parameters);
        }

        public ViewModelProviderFactory(Fragment fragment, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
    }
}
