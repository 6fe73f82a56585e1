/*
 * Builds the helper from the Android context Koin was started with, plus four dependencies
 * resolved from the scope by the types of the constructor's parameters, in order.
 */
package app.di.factories

import app.dailygoal.coroutine.DailyGoalNotificationHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ServiceRegistrationModule's definition of the daily goal notification helper. */
object DailyGoalNotificationHelperDefinition : (Scope, DefinitionParameters) -> DailyGoalNotificationHelper {
    override fun invoke(scope: Scope, params: DefinitionParameters): DailyGoalNotificationHelper =
        DailyGoalNotificationHelper(scope.androidContext(), scope.get(), scope.get(), scope.get(), scope.get())
}
