/*
 * Koin calls invoke to build the analytics manager. It passes the application, three fixed strings
 * and one dependency resolved from the scope by type, and leaves the params unused.
 */
package app.di.factories

import app.analytics.AnalyticsManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * AppModuleDefinitions' definition of the analytics manager, with the deep-link handler as its
 * attribution config. The AppsFlyer and Amplitude keys are not in the source tree: these are
 * placeholders, like the backend base URLs (the SDKs are stand-ins here).
 */
object AnalyticsDefinition : (Scope, DefinitionParameters) -> AnalyticsManager {
    override fun invoke(scope: Scope, params: DefinitionParameters): AnalyticsManager =
        AnalyticsManager(scope.androidApplication(), "appsflyer-key", "amplitude-key", "Analytics", scope.get())
}
