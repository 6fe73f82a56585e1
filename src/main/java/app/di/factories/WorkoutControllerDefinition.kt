/*
 * Builds the workout controller from eight constructor arguments, each resolved by its declared
 * type.
 */
package app.di.factories

import app.pedometer.workout.WorkoutController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ServiceRegistrationModule's definition of WorkoutController. StepCounter is a factory, so the
 * calculation counter and the displayed counter are two separate counters.
 */
object WorkoutControllerDefinition : (Scope, DefinitionParameters) -> WorkoutController {
    /**
     * Every get() infers its type from the parameter at that position, so reordering the
     * constructor needs no change here.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): WorkoutController =
        WorkoutController(
            scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get()
        )
}
