/*
 * Builds the start-workout reminder from one dependency that Koin resolves by the constructor's
 * parameter type. It ignores the definition parameters, and resolution throws if that type has no
 * definition.
 */
package app.di.factories

import app.notification.start.StartWorkoutNotification
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** AppModuleInit's definition of the start-workout reminder. */
object StartWorkoutNotificationDefinition : (Scope, DefinitionParameters) -> StartWorkoutNotification {
    override fun invoke(scope: Scope, params: DefinitionParameters): StartWorkoutNotification =
        StartWorkoutNotification(scope.get())
}
