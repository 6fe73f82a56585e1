/*
 * Builds the report reminder strategy from two dependencies that Koin resolves from the scope by
 * constructor parameter type; definition parameters are not used.
 */
package app.di.factories

import app.notification.start.DailyYesterdayReportScheduleStrategy
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** AppModuleInit's definition of the daily yesterday-report reminder. */
object DailyReportScheduleDefinition : (Scope, DefinitionParameters) -> DailyYesterdayReportScheduleStrategy {
    override fun invoke(scope: Scope, params: DefinitionParameters): DailyYesterdayReportScheduleStrategy =
        DailyYesterdayReportScheduleStrategy(scope.get(), scope.get())
}
