/*
 * Holds the onboarding flow and the index of the current screen, both kept in a SavedStateHandle
 * so they survive process recreation. Fragments read getCurrentScreen and call nextScreen, which
 * moves the LiveData index forward by one.
 */
package app.onboarding.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import app.tracker.data.ScreenData;
import app.tracker.data.TestaniaFlow;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModel extends BaseViewModel {

    public static final String KEY_CURRENT_SCREEN_INDEX = "current_screen_index";

    public final SavedStateHandle savedState;
    public final TestaniaFlow flow;
    public final MutableLiveData<Integer> currentScreenIndex;

    static {
        new Companion(null);
    }

    public OnboardingViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedState = savedStateHandle;

        // The flow must be present under "flow" in the saved state; checkNotNull throws otherwise.
        Object obj = savedStateHandle.get("flow");
        Intrinsics.checkNotNull(obj);
        this.flow = (TestaniaFlow) obj;

        // Backed by the saved state and starts at 0 when no index was saved.
        MutableLiveData<Integer> liveData = savedStateHandle.getLiveData(KEY_CURRENT_SCREEN_INDEX, 0);
        Intrinsics.checkNotNullExpressionValue(liveData, "savedStateHandle.getLive…_CURRENT_SCREEN_INDEX, 0)");
        this.currentScreenIndex = liveData;
    }

    public final ScreenData getCurrentScreen() {
        List<ScreenData> screenData = this.flow.data;
        ScreenData screenData1;

        if (screenData != null) {
            Object obj1 = this.currentScreenIndex.getValue();
            Intrinsics.checkNotNull(obj1);
            Intrinsics.checkNotNullExpressionValue(obj1, "currentScreenIndex.value!!");
            // The index must lie inside data, because List.get throws otherwise. A null data list
            // gives null instead of a screen.
            screenData1 = screenData.get(((Number) obj1).intValue());
        } else {
            screenData1 = null;
        }

        return screenData1;
    }

    public final void setCurrentScreenIndex(int index) {
        Integer oldIndex = this.currentScreenIndex.getValue();
        // Skipping an equal index avoids notifying observers again with the same value. setValue
        // must be called on the main thread.
        if (oldIndex != null && index == oldIndex) {
            return;
        }
        this.currentScreenIndex.setValue(index);
    }

    public final void nextScreen() {
        // A missing index counts as 0, so the first call moves to 1; from index 2 it moves to 3.
        Integer _currentScreenIndex = currentScreenIndex.getValue();
        if (_currentScreenIndex == null) {
            _currentScreenIndex = 0;
        }

        Intrinsics.checkNotNullExpressionValue(_currentScreenIndex, "_currentScreenIndex.value ?: 0");
        Integer oldIndex = _currentScreenIndex;
        final Integer newIndex = oldIndex + 1;
        setCurrentScreenIndex(newIndex);
    }

    @Override
    public void onCleared() {
        // Writes the last index back to the saved state before the view model is released.
        savedState.set(KEY_CURRENT_SCREEN_INDEX, this.currentScreenIndex.getValue());
        super.onCleared();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker f) {
        }

        public Companion() {
        }
    }
}
