/*
 * Groups the user LiveData interactor with the CalorieTargetMapper so PedometerUserMapperFunction
 * can reach the mapper through one object; both arguments must be non-null.
 */
package app.domain.interactor.user;

import app.mapper.CalorieTargetMapper;
import kotlin.jvm.internal.Intrinsics;

public final class UserLiveDependencies {
    public final GetUserLiveInteractor getUserLiveInteractor;
    /**
     * Read directly by PedometerUserMapperFunction.apply to convert each non-null UserProfile.
     */
    public final CalorieTargetMapper pedometerUserDataMapper;

    public UserLiveDependencies(GetUserLiveInteractor getUserLiveInteractor, CalorieTargetMapper calorieTargetMapper) {
        Intrinsics.checkNotNullParameter(getUserLiveInteractor, "getUserLiveInteractor");
        Intrinsics.checkNotNullParameter(calorieTargetMapper, "pedometerUserDataMapper");
        this.getUserLiveInteractor = getUserLiveInteractor;
        this.pedometerUserDataMapper = calorieTargetMapper;
    }
}
