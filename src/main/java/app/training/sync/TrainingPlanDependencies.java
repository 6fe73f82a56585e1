/*
 * Provides the active training plan as a Flow. The daily goal dao's active-plan stream has its
 * null emissions dropped, and TrainingPlanFlowMapper then wraps what remains, receiving this
 * instance as its dependencies. The repository and both mappers are fixed at construction, and
 * each is checked non-null before any field is set.
 */
package app.training.sync;

import app.data.repository.WorkoutsRepository;
import app.mapper.ExerciseSetMapper;
import app.mapper.MeasurementMapper;
import app.plan.TrainingPlanWithWorkoutsIds;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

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

    /**
     * The selected (active) plan with its workouts sorted by position, again on every change of it;
     * nothing is emitted while no plan is active.
     */
    public final Flow<TrainingPlanWithWorkoutsIds> invoke() {
        // filterNotNull comes before the wrapper so the wrapper never receives a null plan; every
        // call builds a new flow object around a fresh dao observation.
        return new TrainingPlanFlowMapper(FlowKt.filterNotNull(this.workoutsRepository.getDatabase().dailyGoalDao().observeActivePlan()), this);
    }
}
