/*
 * Holds the start screen's state: the loaded onboarding flow, the user profile and the loading
 * flags. The constructor wires the flags so that isLoadingMutable, which starts false, and the
 * base class loading flag are ORed by LoadingCombiner into isNextEnabled. Building the view model
 * also has a side effect: it writes the current time as the unlock timer's begin timestamp in
 * running preferences when none is stored yet.
 */
package app.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;
import app.tracker.data.TestaniaFlow;
import app.user.UserProfile;
import app.settings.PrefsManagerHolder;
import app.settings.PrefsManagerProvider;
import app.domain.interactor.testania.GetOnBoardingFlowInteractor;
import app.domain.interactor.user.GetUserByTokenInteractor;
import app.storage.prefs.RunningPreferences;
import app.prefs.LiveDataCombineKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;



public final class StartViewModel extends BaseViewModel {
    public final MutableLiveData<TestaniaFlow> stateLiveData;

    /** The start screen observes the loaded flow under this name: the same LiveData as stateLiveData. */
    public final MutableLiveData<TestaniaFlow> onBoardingFlow;

    public final GetOnBoardingFlowInteractor getOnBoardingFlowInteractor;

    public final PrefsManagerHolder getUnlockTimerBeginTimestampInteractor;

    public final PrefsManagerProvider setUpUnlockTimerBeginTimestampInteractor;

    /**
     * Written from outside this class as well; ErrorHandler sets it to null when handed an
     * exception.
     */
    public final MutableLiveData<UserProfile> userLiveData;

    public final GetUserByTokenInteractor getUserByTokenInteractor;

    /**
     * Starts as FALSE so the combined flag has a defined input before anything posts to it;
     * isLoading exposes this same object as a read-only LiveData.
     */
    public final MutableLiveData<Boolean> isLoadingMutable;

    public final LiveData<Boolean> isLoading;

    public final LiveData<Boolean> isNextEnabled;

    /** The base view model's loading flag, set while a coroutine launched with loading runs. */
    public final LiveData<Boolean> userLoading = this.loading;

    public final LiveData<Boolean> isStartInProgress;



    /**
     * Each of the four collaborators is checked for null first, so a null one throws before any
     * field is assigned.
     */
    public StartViewModel(GetOnBoardingFlowInteractor getOnBoardingFlowInteractor, PrefsManagerHolder getUnlockTimerBeginTimestampInteractor, PrefsManagerProvider setUpUnlockTimerBeginTimestampInteractor, GetUserByTokenInteractor getUserByTokenInteractor) {
        super();
        Intrinsics.checkNotNullParameter(getOnBoardingFlowInteractor, "getOnBoardingFlowInteractor");
        Intrinsics.checkNotNullParameter(getUnlockTimerBeginTimestampInteractor, "getUnlockTimerBeginTimestampInteractor");
        Intrinsics.checkNotNullParameter(setUpUnlockTimerBeginTimestampInteractor, "setUpUnlockTimerBeginTimestampInteractor");
        Intrinsics.checkNotNullParameter(getUserByTokenInteractor, "getUserByTokenInteractor");
        this.getOnBoardingFlowInteractor = getOnBoardingFlowInteractor;
        this.getUnlockTimerBeginTimestampInteractor = getUnlockTimerBeginTimestampInteractor;
        this.setUpUnlockTimerBeginTimestampInteractor = setUpUnlockTimerBeginTimestampInteractor;
        this.getUserByTokenInteractor = getUserByTokenInteractor;
        this.stateLiveData = new MutableLiveData<>();
        this.onBoardingFlow = this.stateLiveData;
        this.userLiveData = new MutableLiveData<>();
        MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
        this.isLoadingMutable = loadingLiveData;
        this.isLoading = this.isLoadingMutable;
        // userLoading is set by its field initializer, which Java runs right after super() and
        // before this body, so it already holds the base loading flag here.
        this.isNextEnabled = LiveDataCombineKt.combine(this.isLoading, this.userLoading, StartViewModel.LoadingCombiner.INSTANCE);
        // The start screen ignores taps on Get started while either source is loading.
        this.isStartInProgress = this.isNextEnabled;

        // Starts the unlock timer when no begin timestamp (-1) is stored yet.
        RunningPreferences preferences = getUnlockTimerBeginTimestampInteractor.prefsManager;
        // The timestamp is a Kotlin delegated property, so it is read through its delegate,
        // passing the owning preferences object and its KProperty from
        // RunningPreferences.delegatedProperties; the write below reuses the same descriptor.
        ReadWriteProperty unlockTimerBeginTimestamp = preferences.unlockTimerBeginTimestamp;
        KProperty[] properties = RunningPreferences.delegatedProperties;
        if (((Number) unlockTimerBeginTimestamp.getValue(preferences, properties[9])).longValue() == -1L) {
            // The write goes through the provider's preferences object, which need not be the
            // instance read above; any stored value other than -1, including 0, is left as it is.
            RunningPreferences setUpPreferences = setUpUnlockTimerBeginTimestampInteractor.prefsManager;
            long currentTimeMillis = System.currentTimeMillis();
            setUpPreferences.unlockTimerBeginTimestamp.setValue(setUpPreferences, properties[9], currentTimeMillis);
        }

    }

    @Metadata(
        mv = {1, 4, 1},
        d1 = {},
        d2 = {}
    )
    public static final class LoadingCombiner extends Lambda implements Function3 {
        // The combiner holds no state, so one shared instance serves every StartViewModel.
        public static final LoadingCombiner INSTANCE = new LoadingCombiner();

        public LoadingCombiner() {
            super(3);
        }

        @Override
        public Object invoke(Object receiver, Object isLoading, Object userLoading) {
            this.invoke((MediatorLiveData) receiver, ((Boolean) isLoading).booleanValue(), ((Boolean) userLoading).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(MediatorLiveData receiver, boolean isLoading, boolean userLoading) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // ORs the two inputs: false and false give false, while true with false in either
            // order gives true.
            receiver.setValue(isLoading || userLoading);
        }
    }
}
