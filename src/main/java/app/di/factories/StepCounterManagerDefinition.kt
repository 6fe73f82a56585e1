/*
 * Builds the step counter manager around the step source that Koin resolves by the constructor's
 * parameter type, ignoring the definition parameters.
 */
package app.di.factories

import app.steps.counter.StepCounterManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ServiceRegistrationModule's definition of the step counter manager over the step source. */
object StepCounterManagerDefinition : (Scope, DefinitionParameters) -> StepCounterManager {
    override fun invoke(scope: Scope, params: DefinitionParameters): StepCounterManager =
        StepCounterManager(scope.get())
}
