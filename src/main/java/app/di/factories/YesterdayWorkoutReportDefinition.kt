/*
 * Builds the yesterday-workout report reminder from a single dependency resolved by the
 * constructor's parameter type, ignoring the definition parameters.
 */
package app.di.factories

import app.notification.start.YesterdayWorkoutReportStrategy
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** AppModuleInit's definition of the yesterday-workout report reminder. */
object YesterdayWorkoutReportDefinition : (Scope, DefinitionParameters) -> YesterdayWorkoutReportStrategy {
    override fun invoke(scope: Scope, params: DefinitionParameters): YesterdayWorkoutReportStrategy =
        YesterdayWorkoutReportStrategy(scope.get())
}
