/*
 * Turns the workout dao's observed current-plan UserEntity stream into LiveData of UserProfile,
 * converting each emission with the injected SettingsMapper.
 */
package app.domain.interactor.user;

import androidx.arch.core.util.Function;

import androidx.lifecycle.LiveData;
import app.data.entity.UserEntity;
import app.data.repository.UserRepository;
import app.mapper.SettingsMapper;
import app.user.UserProfile;
import androidx.lifecycle.Transformations;
import kotlin.jvm.internal.Intrinsics;

public final class GetUserLiveInteractor {
    public final UserRepository repository;
    public final SettingsMapper userMapper;

    public GetUserLiveInteractor(UserRepository userRepository, SettingsMapper settingsMapper) {
        Intrinsics.checkNotNullParameter(userRepository, "repository");
        Intrinsics.checkNotNullParameter(settingsMapper, "userMapper");
        this.repository = userRepository;
        this.userMapper = settingsMapper;
    }

    public LiveData<UserProfile> getUserLive() {
        // The anonymous Function captures the outer instance so it can reach userMapper, and
        // Transformations.map calls it on the main thread for each change the dao emits.
        return Transformations.map(this.repository.database.workoutDao().observeCurrentPlan(), new Function() {
            @Override
            public Object apply(Object obj) {
                UserEntity userEntity = (UserEntity) obj;
                // A null entity is passed on as null rather than given to the mapper, so observers
                // of this LiveData must handle a null UserProfile.
                return userEntity != null ? GetUserLiveInteractor.this.userMapper.map(userEntity) : null;
            }
        });
    }
}
