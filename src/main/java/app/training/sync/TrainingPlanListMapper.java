/*
 * Converts a list of plan projections into a list of TrainingPlanWithWorkoutsIds, in the form a
 * LiveData map function needs, using the mappers in TrainingPlanListDependencies. For each
 * projection it maps the plan entity, maps the plan data list and sorts it with DayComparator, and
 * pairs the two results.
 */
package app.training.sync;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.data.projection.TrainingPlanWithDataProjection;
import app.plan.TrainingPlanWithWorkoutsIds;

public final class TrainingPlanListMapper<I, O> implements Function {
    public final TrainingPlanListDependencies dependencies;

    public TrainingPlanListMapper(TrainingPlanListDependencies trainingPlanListDependencies) {
        this.dependencies = trainingPlanListDependencies;
    }

    @Override
    public Object apply(Object obj) {
        List<TrainingPlanWithDataProjection> list = (List<TrainingPlanWithDataProjection>) obj;
        // Stays null when the input is null, so a null source yields a null result rather than an
        // empty list.
        ArrayList arrayList = null;
        if (list != null) {
            // The capacity equals the input size, because a List is always a Collection and the
            // default of 10 never applies here.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (TrainingPlanWithDataProjection trainingPlanWithDataProjection : list) {
                // Plans keep their input order; only the workouts inside each plan are reordered.
                arrayList2.add(new TrainingPlanWithWorkoutsIds(this.dependencies.trainingPlanMapper.map(trainingPlanWithDataProjection.getTrainingPlanEntity()), CollectionsKt.sortedWith(this.dependencies.trainingPlanWithWorkoutToWorkoutDataMapper.mapList(trainingPlanWithDataProjection.getTrainingPlanDataList()), new DayComparator<>())));
            }
            arrayList = arrayList2;
        }
        return arrayList;
    }
}
