/*
 * View model that exposes the user's measurement units as LiveData, taken once from the interactor
 * at construction; observers see whatever that LiveData emits.
 */
package app.workout.tracker.actions;

import androidx.lifecycle.LiveData;

import app.ui.base.BaseViewModel;
import app.domain.interactor.user.GetUnitsLiveInteractor;
import app.units2.Units;

import kotlin.jvm.internal.Intrinsics;

public final class UserUnitsViewModel extends BaseViewModel {
    public final LiveData<Units> userUnits;

    public UserUnitsViewModel(GetUnitsLiveInteractor getUserUnitsLiveInteractor) {
        Intrinsics.checkNotNullParameter(getUserUnitsLiveInteractor, "getUserUnitsLiveInteractor");
        this.userUnits = getUserUnitsLiveInteractor.getUnits();
    }
}
