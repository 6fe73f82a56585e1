/*
 * Koin builds the screen tracker over whatever analytics manager the scope resolves, so the
 * tracker reports through that registered instance.
 */
package app.di.factories

import app.analytics.ScreenTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** AppModuleDefinitions' definition of the screen tracker over the analytics manager. */
object AnalyticsTrackerDefinition : (Scope, DefinitionParameters) -> ScreenTracker {
    override fun invoke(scope: Scope, params: DefinitionParameters): ScreenTracker =
        ScreenTracker(scope.get())
}
