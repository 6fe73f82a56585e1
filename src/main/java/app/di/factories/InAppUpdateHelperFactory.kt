/*
 * Builds the holder that the update listeners use, from the Android context and one dependency
 * resolved from the Koin scope by type.
 */
package app.di.factories

import app.appupdate.AppUpdateManagerHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** AppModuleDefinitions' definition of the in-app update helper. */
object InAppUpdateHelperFactory : (Scope, DefinitionParameters) -> AppUpdateManagerHolder {
    override fun invoke(scope: Scope, params: DefinitionParameters): AppUpdateManagerHolder =
        AppUpdateManagerHolder(scope.androidContext(), scope.get())
}
