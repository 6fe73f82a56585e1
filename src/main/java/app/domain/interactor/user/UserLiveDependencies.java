package app.domain.interactor.user;

import app.mapper.CalorieTargetMapper;
import q.a0.c.j;

/**
 * Groups the live-user interactor with the mapper that PedometerUserMapperFunction applies to each
 * profile.
 */
public final class UserLiveDependencies {
    public final GetUserLiveInteractor getUserLiveInteractor;
    public final CalorieTargetMapper pedometerUserDataMapper;

    public UserLiveDependencies(GetUserLiveInteractor getUserLiveInteractor, CalorieTargetMapper calorieTargetMapper) {
        j.f(getUserLiveInteractor, "getUserLiveInteractor");
        j.f(calorieTargetMapper, "pedometerUserDataMapper");
        this.getUserLiveInteractor = getUserLiveInteractor;
        this.pedometerUserDataMapper = calorieTargetMapper;
    }
}
