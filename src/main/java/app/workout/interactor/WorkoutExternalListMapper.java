/*
 * Mapping function that turns a list of WorkoutExternalProjection rows into a list of the
 * BlockMapper's results, one per row in the same order, using the mapper held by
 * WorkoutProjectionDependencies.
 */
package app.workout.interactor;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.data.projection.WorkoutExternalProjection;

public final class WorkoutExternalListMapper<I, O> implements Function {
    public final WorkoutProjectionDependencies dependencies;

    public WorkoutExternalListMapper(WorkoutProjectionDependencies workoutProjectionDependencies) {
        this.dependencies = workoutProjectionDependencies;
    }

    @Override
    public Object apply(Object obj) {
        List<WorkoutExternalProjection> list = (List<WorkoutExternalProjection>) obj;
        // A null input list makes this check throw instead of producing null, unlike the mappers
        // here that pass null through.
        Intrinsics.checkNotNullExpressionValue(list, "data");
        // The capacity matches the input size, so the list never grows while it is filled.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (WorkoutExternalProjection projection : list) {
            arrayList.add(this.dependencies.workoutExternalProjectionMapper.map(projection));
        }
        return arrayList;
    }
}
