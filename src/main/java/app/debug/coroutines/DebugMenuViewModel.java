/*
 * Gathers what a debug menu works against: the sign-up, data-deletion and force-paid interactors,
 * debug preferences, a step source and the live user profile. It also exposes the onboarding-flow
 * flag as a preference-backed property. The constructor fetches the user LiveData once and wraps
 * the FlagPrefsBinder in a PreferenceDelegate. Callers such as SetDebugFlagFunction write the flag
 * through setValue, passing delegates[0] as the property metadata. The constructor creates
 * deletedState but gives it no value.
 */
package app.debug.coroutines;

import androidx.lifecycle.LiveData;

import app.core.task.PreferenceDelegate;
import app.domain.interactor.testania.FlagPrefsBinder;
import app.domain.interactor.user.DeleteLocalPersonalDataInteractor;
import app.domain.interactor.user.GetUserLiveInteractor;
import app.domain.interactor.user.SetUserIsForcePaidInteractor;
import app.domain.interactor.user.SignUpInteractor;
import app.steps.listener.StepSource;
import app.ui.base.BaseViewModel;
import app.ui.base.SingleLiveEvent;
import app.user.UserProfile;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;

public final class DebugMenuViewModel extends BaseViewModel {

    public final SignUpInteractor signUpInteractor;
    public final DeleteLocalPersonalDataInteractor deleteLocalPersonalDataInteractor;
    public final SetUserIsForcePaidInteractor setUserIsForcePaidInteractor;

    public final DebugPreferences prefManager;

    public final StepSource stepDetector;
    public final LiveData<UserProfile> user;

    public final SingleLiveEvent<Boolean> deletedState;

    /**
     * Holds exactly one reference, isDefaultOnboardingFlow, built in the static block below; index
     * 0 is the KProperty to pass when reading or writing defaultOnboardingFlowProperty.
     */
    public static final KProperty<Object>[] delegates;

    public final ReadWriteProperty<Object, Boolean> defaultOnboardingFlowProperty;

    /**
     * The constructor never assigns this, so it starts as null.
     */
    public Job syncJob;

    public DebugMenuViewModel(
            SignUpInteractor signUpInteractor,
            DeleteLocalPersonalDataInteractor deleteLocalPersonalDataInteractor,
            DebugPreferences prefManager,
            GetUserLiveInteractor getUserLiveInteractor,
            SetUserIsForcePaidInteractor setUserIsForcePaidInteractor,
            FlagPrefsBinder defaultOnboardingFlowPropertyInteractor,
            StepSource stepDetector
    ) {
        this.signUpInteractor = signUpInteractor;
        this.deleteLocalPersonalDataInteractor = deleteLocalPersonalDataInteractor;
        this.prefManager = prefManager;
        this.setUserIsForcePaidInteractor = setUserIsForcePaidInteractor;
        this.stepDetector = stepDetector;
        // Fetched once here, so every observer of user shares this single LiveData instance.
        this.user = getUserLiveInteractor.getUserLive();
        // Reads and writes of the onboarding flag go through this delegate and so reach the
        // FlagPrefsBinder.
        this.defaultOnboardingFlowProperty = new PreferenceDelegate(defaultOnboardingFlowPropertyInteractor);
        this.deletedState = new SingleLiveEvent();
    }

    static {
        // Built once per class load; the descriptor gives the property a boolean getter, matching
        // the Boolean values stored through defaultOnboardingFlowProperty.
        delegates = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(DebugMenuViewModel.class, "isDefaultOnboardingFlow", "isDefaultOnboardingFlow()Z", 0))
        };

    }
}
