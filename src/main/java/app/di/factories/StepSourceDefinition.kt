/*
 * Delegates to StepSensorDefinition with the same scope and parameters and narrows its result to
 * StepSource.
 */
package app.di.factories

import app.steps.listener.StepSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ServiceRegistrationModule's definition of the step source: StepSensorDefinition picks the
 * hardware step counter when the device has one, otherwise the accelerometer.
 */
object StepSourceDefinition : (Scope, DefinitionParameters) -> StepSource {
    /**
     * The cast throws ClassCastException at resolution if the delegate returns anything else.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): StepSource =
        StepSensorDefinition.INSTANCE.invoke(scope, params) as StepSource
}
