package app.workout.interactor;

import java.util.ArrayList;
import java.util.List;

import q.a0.c.j;
import q.w.m_2;
import app.data.projection.WorkoutExternalProjection;

public final class WorkoutExternalListMapper<I, O> implements m.c.a.c.a {
    public final WorkoutProjectionDependencies dependencies;

    public WorkoutExternalListMapper(WorkoutProjectionDependencies workoutProjectionDependencies) {
        this.dependencies = workoutProjectionDependencies;
    }

    /**
     * Unlike TrainingPlanListMapper, there is no null branch: the list goes straight to j.e and
     * the loop. Output keeps input order, one mapped entry per projection.
     */
    @Override
    public Object a(Object obj) {
        List<WorkoutExternalProjection> list = (List<WorkoutExternalProjection>) obj;
        j.e(list, "data");
        ArrayList arrayList = new ArrayList(m_2.k(list, 10));
        for (WorkoutExternalProjection projection : list) {
            arrayList.add(this.dependencies.workoutExternalProjectionMapper.map(projection));
        }
        return arrayList;
    }
}
