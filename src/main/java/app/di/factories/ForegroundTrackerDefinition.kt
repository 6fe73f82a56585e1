/*
 * Creates a ForegroundTracker with no constructor arguments. The scope and parameters Koin passes
 * are unused, so every build gives an independent tracker.
 */
package app.di.factories

import app.browser.ForegroundTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * AppModuleDefinitions' definition of the foreground tracker. ActiveActivitiesListenerFactory
 * builds base.utils.ActiveActivitiesListener, which the tree does not hold; ForegroundTracker is
 * that listener.
 */
object ForegroundTrackerDefinition : (Scope, DefinitionParameters) -> ForegroundTracker {
    override fun invoke(scope: Scope, params: DefinitionParameters): ForegroundTracker = ForegroundTracker()
}
