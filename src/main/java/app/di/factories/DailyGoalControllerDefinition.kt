/*
 * Hands construction to DailyGoalControllerFactory and passes the scope and the call's parameters
 * through unchanged, so that function decides how they are used.
 */
package app.di.factories

import app.dailygoal.coroutine.DailyGoalController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ServiceRegistrationModule's definition of DailyGoalController: built by DailyGoalControllerFactory. */
object DailyGoalControllerDefinition : (Scope, DefinitionParameters) -> DailyGoalController {
    override fun invoke(scope: Scope, params: DefinitionParameters): DailyGoalController =
        DailyGoalControllerFactory(scope, params)
}
