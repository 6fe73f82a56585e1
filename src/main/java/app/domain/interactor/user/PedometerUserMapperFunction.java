/*
 * Converts a UserProfile into PedometerUserData with the CalorieTargetMapper reached through the
 * shared UserLiveDependencies, in the form a LiveData map function needs.
 */
package app.domain.interactor.user;

import androidx.arch.core.util.Function;

import app.user.PedometerUserData;
import app.user.UserProfile;

public final class PedometerUserMapperFunction implements Function<UserProfile, PedometerUserData> {
    public final UserLiveDependencies dependencies;

    public PedometerUserMapperFunction(UserLiveDependencies userLiveDependencies) {
        this.dependencies = userLiveDependencies;
    }

    @Override
    public PedometerUserData apply(UserProfile obj) {
        UserProfile userProfile = (UserProfile) obj;
        // A null profile maps to null without calling the mapper.
        return userProfile != null ? this.dependencies.pedometerUserDataMapper.map(userProfile) : null;
    }
}
