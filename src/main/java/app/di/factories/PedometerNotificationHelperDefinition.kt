/*
 * Builds the pedometer notification helper with only the Android context Koin holds; nothing else
 * is resolved from the scope.
 */
package app.di.factories

import app.notification.kind.PedometerNotificationHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ServiceRegistrationModule's definition of the pedometer notification helper. */
object PedometerNotificationHelperDefinition : (Scope, DefinitionParameters) -> PedometerNotificationHelper {
    override fun invoke(scope: Scope, params: DefinitionParameters): PedometerNotificationHelper =
        PedometerNotificationHelper(scope.androidContext())
}
