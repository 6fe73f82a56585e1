/*
 * Builds AuthPreferences, the auth preference store, on the Android context registered with Koin,
 * and ignores any parameters passed to the lookup.
 */
package app.di.factories

import app.storage.prefs.AuthPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** PersistenceModuleDefinitions' definition of the encrypted auth preferences. */
object EncryptPrefsManagerDefinition : (Scope, DefinitionParameters) -> AuthPreferences {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthPreferences =
        AuthPreferences(scope.androidContext())
}
