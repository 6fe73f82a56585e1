/*
 * Builds the preferences store on the Android context registered with Koin; androidContext()
 * throws if Koin was started without one.
 */
package app.di.factories

import app.storage.prefs.RunningPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * PersistenceModuleDefinitions' definition of the app preferences. PrefsManagerFactory builds
 * app.storage.prefs.PrefsManager, which the tree does not hold; RunningPreferences is that store.
 */
object RunningPreferencesDefinition : (Scope, DefinitionParameters) -> RunningPreferences {
    /**
     * Every call builds a new store object; whether callers share one depends on how the
     * definition is registered.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): RunningPreferences =
        RunningPreferences(scope.androidContext())
}
