/*
 * Adapts a flow of training plan projections into a flow of TrainingPlanWithWorkoutsIds, mapping
 * each projection only while the resulting flow is collected, in upstream order.
 */
package app.training.sync

import app.data.projection.TrainingPlanWithDataProjection
import app.plan.TrainingPlanWithWorkoutsIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TrainingPlanFlowMapper(
    private val upstream: Flow<TrainingPlanWithDataProjection>,
    private val mapper: TrainingPlanDependencies
) : Flow<TrainingPlanWithWorkoutsIds> {

    override suspend fun collect(collector: FlowCollector<TrainingPlanWithWorkoutsIds>) {
        // Workout data is sorted by position; entries with equal positions keep the mapper's order
        // because sortedBy is stable.
        upstream.collect { projection ->

            val plan = TrainingPlanWithWorkoutsIds(
                mapper.trainingPlanMapper.map(projection.trainingPlanEntity),
                mapper.trainingPlanWithWorkoutToWorkoutDataMapper.mapList(
                    projection.trainingPlanDataList
                )
                    .sortedBy { it.position }
            )
            collector.emit(plan)
        }
    }

}
