package app.training.sync;

import app.data.repository.WorkoutsRepository;
import app.mapper.ExerciseSetMapper;
import app.mapper.MeasurementMapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bundles the workouts repository and both training plan mappers. All fields are final and public,
 * so each instance keeps the three objects it was built with.
 */
public final class TrainingPlanDependencies {
    public final MeasurementMapper trainingPlanMapper;
    public final ExerciseSetMapper trainingPlanWithWorkoutToWorkoutDataMapper;
    public final WorkoutsRepository workoutsRepository;

    public TrainingPlanDependencies(WorkoutsRepository workoutsRepository, MeasurementMapper measurementMapper, ExerciseSetMapper exerciseSetMapper) {
        Intrinsics.checkNotNullParameter(workoutsRepository, "workoutsRepository");
        Intrinsics.checkNotNullParameter(measurementMapper, "trainingPlanMapper");
        Intrinsics.checkNotNullParameter(exerciseSetMapper, "trainingPlanWithWorkoutToWorkoutDataMapper");
        this.workoutsRepository = workoutsRepository;
        this.trainingPlanMapper = measurementMapper;
        this.trainingPlanWithWorkoutToWorkoutDataMapper = exerciseSetMapper;
    }
}
