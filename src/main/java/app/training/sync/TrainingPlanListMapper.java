package app.training.sync;

import java.util.ArrayList;
import java.util.List;

import q.w.m_2;
import q.w.t_2;

import app.data.projection.TrainingPlanWithDataProjection;
import app.plan.TrainingPlanWithWorkoutsIds;

public final class TrainingPlanListMapper<I, O> implements m.c.a.c.a {
    public final TrainingPlanListDependencies dependencies;

    public TrainingPlanListMapper(TrainingPlanListDependencies trainingPlanListDependencies) {
        this.dependencies = trainingPlanListDependencies;
    }

    /**
     * A null list maps to null, not to an empty list, so callers must handle null. An empty list
     * gives an empty list.
     */
    @Override
    public Object a(Object obj) {
        List<TrainingPlanWithDataProjection> list = (List<TrainingPlanWithDataProjection>) obj;
        ArrayList arrayList = null;
        if (list != null) {
            ArrayList arrayList2 = new ArrayList(m_2.k(list, 10));
            for (TrainingPlanWithDataProjection trainingPlanWithDataProjection : list) {
                // Output keeps input order, one entry per projection. The comparator applies only
                // to each plan's mapped workout data, never to the plans themselves.
                arrayList2.add(new TrainingPlanWithWorkoutsIds(this.dependencies.trainingPlanMapper.map(trainingPlanWithDataProjection.getTrainingPlanEntity()), t_2.Q(this.dependencies.trainingPlanWithWorkoutToWorkoutDataMapper.mapList(trainingPlanWithDataProjection.getTrainingPlanDataList()), new WorkoutDataComparator<>())));
            }
            arrayList = arrayList2;
        }
        return arrayList;
    }
}
