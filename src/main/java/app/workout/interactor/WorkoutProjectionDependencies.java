/*
 * Pairs the workouts repository with the BlockMapper that WorkoutExternalListMapper applies to
 * each projection; both arguments are checked non-null before they are stored.
 */
package app.workout.interactor;

import app.data.repository.WorkoutsRepository;
import app.mapper.BlockMapper;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutProjectionDependencies {
    public final WorkoutsRepository repository;
    /**
     * Called once for each element of the list being mapped.
     */
    public final BlockMapper workoutExternalProjectionMapper;

    public WorkoutProjectionDependencies(WorkoutsRepository workoutsRepository, BlockMapper blockMapper) {
        Intrinsics.checkNotNullParameter(workoutsRepository, "repository");
        Intrinsics.checkNotNullParameter(blockMapper, "workoutExternalProjectionMapper");
        this.repository = workoutsRepository;
        this.workoutExternalProjectionMapper = blockMapper;
    }
}
