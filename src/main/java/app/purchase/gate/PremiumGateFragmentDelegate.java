package app.purchase.gate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import billing.purchase.model.InAppProductData;
import billing.purchase.model.PurchaseData;
import app.billing.viewmodel.PurchaseViewBinder;
import app.tracker.data.ScreenData;
import app.tracker.data.TestaniaFlow;
import app.tracker.data.profile.Gender;
import app.user.MutableUser;
import app.onboarding.ui.OnboardingViewModel;
import app.onboarding.ui.SignUpViewModel;
import app.ui.paywall.target.TargetWeightBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

public final class PremiumGateFragmentDelegate extends TargetWeightBinder {
    public final Lazy viewModelLazy3;

    public final Lazy userLazy;

    public final Lazy stateLazy;

    public final Lazy userInfoLazy;

    public final LiveData<Boolean> mergedFlag;

    @Override
    public void bind(Fragment fragment, PurchaseViewBinder.PurchaseCallback callback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(callback, "callback");
        super.bind(fragment, callback);
        getViewModel3().userState.observe(fragment.getViewLifecycleOwner(), new PremiumGateFragmentDelegate.UserInfoObserver<>(fragment, this));
    }

    public static final class UserInfoObserver<T> implements Observer<T> {
        public final Fragment fragment;

        public final PremiumGateFragmentDelegate delegate;

        public UserInfoObserver(Fragment fragment, PremiumGateFragmentDelegate delegate) {
            this.fragment = fragment;
            this.delegate = delegate;
        }

        @Override
        public void onChanged(T user) {
            delegate.showTargetWeight(this.fragment.requireContext(), (MutableUser) user);
        }
    }

    @Metadata(
        mv = {1, 4, 1},
        d1 = {},
        d2 = {}
    )
    final class FlowLoader extends Lambda implements Function0 {
        public FlowLoader() {
            super(0);
        }

        @Override
        public final TestaniaFlow invoke() {
            return ((OnboardingViewModel) PremiumGateFragmentDelegate.this.userLazy.getValue()).flow;
        }
    }

    @Metadata(
        mv = {1, 4, 1},
        d1 = {},
        d2 = {}
    )
    final class CurrentScreenLoader extends Lambda implements Function0 {
        public CurrentScreenLoader() {
            super(0);
        }


        @Override
        public final ScreenData invoke() {
            return ((OnboardingViewModel) PremiumGateFragmentDelegate.this.userLazy.getValue()).getCurrentScreen();
        }
    }

    @Override
    public void handleEvent(InAppProductData item, PurchaseData purchaseData) {
        Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
        getViewModel3().signUp();
    }

    @Override
    public ScreenData getPaywallConfig() {
        return (ScreenData) userInfoLazy.getValue();
    }

    @Override
    public TestaniaFlow getPaywallInput() {
        return (TestaniaFlow) this.stateLazy.getValue();
    }

    @Override
    public LiveData<Boolean> getLoadingFlag() {
        return getViewModel3().loading;
    }

    @Override
    public LiveData<Boolean> getPurchasedFlag() {
        return this.mergedFlag;
    }

    @Override
    public boolean isTargetVisible() {
        MutableUser it = getViewModel3().userState.getValue();
        return it != null && it.gender == Gender.MALE;
    }

    public PremiumGateFragmentDelegate(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.viewModelLazy3 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewStateViewModelFactory(fragment, null, null, null));
        this.userLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserViewModelFactory(fragment, null, null, null));
        this.stateLazy = LazyKt.lazy(new PremiumGateFragmentDelegate.FlowLoader());
        this.userInfoLazy = LazyKt.lazy(new PremiumGateFragmentDelegate.CurrentScreenLoader());

        final LiveData[] sources = new LiveData[]{getViewModel3().loading, getViewModel().purchasedFlag};
        final MediatorLiveData mediator = new MediatorLiveData();

        for(int index = 0; index < 2; ++index) {
            LiveData source = sources[index];
            mediator.addSource(source, new PremiumGateFragmentDelegate.MergedFlagObserver(mediator, sources, null));
        }

        this.mergedFlag = mediator;
    }

    public final SignUpViewModel getViewModel3() {
        return (SignUpViewModel) this.viewModelLazy3.getValue();
    }

    @Metadata(
        mv = {1, 4, 1},
        d1 = {},
        d2 = {}
    )
    public static final class ViewStateViewModelFactory extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Qualifier qualifier;
        public final Bundle args;
        public final Function0 parameters;

        @Override
        public Object invoke() {
            return FragmentExtKt.getStateSharedViewModel(this.fragment, Reflection.getOrCreateKotlinClass(SignUpViewModel.class), this.qualifier, this.args, this.parameters);
        }

        public ViewStateViewModelFactory(Fragment fragment, Qualifier qualifier, Bundle args, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.args = args;
            this.parameters = parameters;
        }
    }

    @Metadata(
        mv = {1, 4, 1},
        d1 = {},
        d2 = {}
    )
    public static final class UserViewModelFactory extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Qualifier qualifier;
        public final Bundle args;
        public final Function0 parameters;

        @Override
        public Object invoke() {
            return FragmentExtKt.getStateSharedViewModel(this.fragment, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), this.qualifier, this.args, this.parameters);
        }

        public UserViewModelFactory(Fragment fragment, Qualifier qualifier, Bundle args, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.args = args;
            this.parameters = parameters;
        }
    }

    @Metadata(
        mv = {1, 4, 1},
        d1 = "\0\f\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0005\u001a\u00020\u0004\"\u0006\b\0\u0010\0\u0018\u0001\"\u0006\b\u0001\u0010\u0001\u0018\u00012\u000e\u0010\u0003\u001a\n \u0002*\u0004\u0018\u00018\08\0H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006",
        d2 = {"T", "P", "kotlin.jvm.PlatformType", "it", "Lq/u;", "a", "(Ljava/lang/Object;)V"}
    )
    public static final class MergedFlagObserver<T> implements Observer {
        public final MediatorLiveData mediator;
        public final Function2 merger;


        // Without a merger, Boolean values of any source are passed on as they are.
        @Override
        public final void onChanged(Object it) {
            Function2 merger = this.merger;
            if (merger != null) {
                merger.invoke(this.mediator, it);
            } else if (it instanceof Boolean) {
                this.mediator.setValue(it);
            }

        }

        public MergedFlagObserver(MediatorLiveData mediator, LiveData[] sources, Function2 merger) {
            this.mediator = mediator;
            this.merger = merger;
        }
    }
}
