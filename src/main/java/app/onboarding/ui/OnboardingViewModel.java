package app.onboarding.ui;

import java.util.List;

import m.q.d0;
import m.q.x_2;

import app.tracker.data.ScreenData;
import app.tracker.data.TestaniaFlow;
import app.ui.base.BaseViewModel;

import q.a0.c.j;

public final class OnboardingViewModel extends BaseViewModel {

    public static final String KEY_CURRENT_SCREEN_INDEX = "current_screen_index";

    public final d0 savedState;
    public final TestaniaFlow flow;
    public final x_2<Integer> currentScreenIndex;

    static {
        new Companion(null);
    }

    public OnboardingViewModel(d0 savedStateHandle) {
        j.f(savedStateHandle, "savedStateHandle");
        this.savedState = savedStateHandle;

        // The "flow" entry must be present and must be a TestaniaFlow.
        Object obj = savedStateHandle.a_4.get("flow");
        j.d(obj);
        this.flow = (TestaniaFlow) obj;

        // The screen index is stored under KEY_CURRENT_SCREEN_INDEX and is 0 on a fresh start.
        x_2<Integer> liveData = savedStateHandle.a(KEY_CURRENT_SCREEN_INDEX, 0);
        j.e(liveData, "savedStateHandle.getLive…_CURRENT_SCREEN_INDEX, 0)");
        this.currentScreenIndex = liveData;
    }

    /**
     * Null when the flow has no screen list. Otherwise the index must lie in 0..size-1 for
     * List.get.
     */
    public final ScreenData getCurrentScreen() {
        List<ScreenData> screenData = this.flow.data;
        ScreenData screenData1;

        if (screenData != null) {
            Object obj1 = this.currentScreenIndex.d();
            j.d(obj1);
            j.e(obj1, "currentScreenIndex.value!!");
            screenData1 = screenData.get(((Number) obj1).intValue());
        } else {
            screenData1 = null;
        }

        return screenData1;
    }

    /**
     * Skips the write when the index is unchanged.
     */
    public final void setCurrentScreenIndex(int index) {
        Integer oldIndex = this.currentScreenIndex.d();
        if (oldIndex != null && index == oldIndex) {
            return;
        }
        this.currentScreenIndex.l(index);
    }

    /**
     * Advances by exactly one, and a missing index counts as 0. For example, 2 becomes 3, and no
     * value becomes 1.
     */
    public final void nextScreen() {
        Integer _currentScreenIndex = currentScreenIndex.d();
        if (_currentScreenIndex == null) {
            _currentScreenIndex = 0;
        }

        j.e(_currentScreenIndex, "_currentScreenIndex.value ?: 0");
        Integer oldIndex = _currentScreenIndex;
        final Integer newIndex = oldIndex + 1;
        setCurrentScreenIndex(newIndex);
    }

    /**
     * Saves the current index under the key before the parent's d() runs.
     */
    @Override
    public void d() {
        savedState.b(KEY_CURRENT_SCREEN_INDEX, this.currentScreenIndex.d());
        super.d();
    }

    public static final class Companion {
        public Companion(q.a0.c.f f) {
        }

        public Companion() {
        }
    }
}
