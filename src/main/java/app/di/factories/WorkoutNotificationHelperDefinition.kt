/*
 * Builds the workout notification helper from the Android context registered with Koin and one
 * type-resolved dependency. androidContext() throws if Koin was started without a context.
 */
package app.di.factories

import app.pedometer.workout.WorkoutNotificationHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ServiceRegistrationModule's definition of the workout notification helper. */
object WorkoutNotificationHelperDefinition : (Scope, DefinitionParameters) -> WorkoutNotificationHelper {
    override fun invoke(scope: Scope, params: DefinitionParameters): WorkoutNotificationHelper =
        WorkoutNotificationHelper(scope.androidContext(), scope.get())
}
