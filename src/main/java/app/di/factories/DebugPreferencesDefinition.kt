/*
 * Builds the debug preferences store on the Android context registered with Koin. androidContext
 * fails if Koin was started without one, so this lookup fails in that case.
 */
package app.di.factories

import app.debug.coroutines.DebugPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * AppModuleDefinitions' definition of the debug preferences. DebugPrefManagerSingleton builds
 * app.ui.debug_mode.DebugPrefManager, which the tree does not hold; DebugPreferences is that store.
 */
object DebugPreferencesDefinition : (Scope, DefinitionParameters) -> DebugPreferences {
    override fun invoke(scope: Scope, params: DefinitionParameters): DebugPreferences =
        DebugPreferences(scope.androidContext())
}
