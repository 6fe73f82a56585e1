/*
 * Exposes the units setting as LiveData by mapping the dao's observed current plan name through
 * UnitsOrDefaultMapper, which turns each emitted label string into a Units value.
 */
package app.domain.interactor.user;

import androidx.lifecycle.LiveData;
import app.data.repository.UserRepository;
import app.units2.Units;
import androidx.lifecycle.Transformations;
import kotlin.jvm.internal.Intrinsics;

public final class GetUnitsLiveInteractor {
    public final UserRepository repository;

    public GetUnitsLiveInteractor(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "repository");
        this.repository = userRepository;
    }

    public LiveData<Units> getUnits() {
        // Transformations.map observes the source only while the result has an active observer,
        // and each new label emitted by the dao produces a new Units value.
        LiveData u = Transformations.map(this.repository.database.workoutDao().observeCurrentPlanName(), UnitsOrDefaultMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(u, "Transformations.map(live\u2026 Units.getOrDefault(it) }");
        return u;
    }
}
