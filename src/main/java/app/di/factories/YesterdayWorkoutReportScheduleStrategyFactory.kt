/*
 * Creates a YesterdayWorkoutReportScheduleStrategy for Koin by reflection. The first public
 * constructor is taken, an argument array for it is obtained from X using the scope, and that
 * array with the constructor is handed to I. The resulting object is cast and returned. At DEBUG
 * level each phase runs inside U0 and logs its figure in milliseconds.
 */
package app.di.factories

import app.notifications.strategy.YesterdayWorkoutReportScheduleStrategy
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class YesterdayWorkoutReportScheduleStrategyFactory : Function2<Scope, DefinitionParameters, YesterdayWorkoutReportScheduleStrategy> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): YesterdayWorkoutReportScheduleStrategy {
        val kClass = YesterdayWorkoutReportScheduleStrategy::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:".plus(kClass))
        }
        // Public constructors only, and in no defined order, so the class should declare exactly
        // one public constructor.
        val constructor: Constructor<*>? = kClass.java.constructors.firstOrNull()

        if (constructor == null) throw IllegalStateException("No constructor found for class '${kClass}'")

        // Resolve constructor arguments, timing the lookup when debug logging is on
        val arr: Array<Any> =
        if (logger.level == Level.DEBUG) {
            val (arr, duration) = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.X(constructor, scope) }
            logger.debug("!- got arguments in ".plus(duration).plus(" ms"))
            arr
        } else { q.f0.o.b.w0.m.p1.c.X(constructor, scope) }
        val instance: Any =
        if (logger.level == Level.DEBUG) {
            // This call depends on arr from the step above, so the argument phase must run first.
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.I<Any>(arr, constructor) }
            logger.debug("!- created instance in ".plus(duration).plus(" ms"))
            instance
        } else { q.f0.o.b.w0.m.p1.c.I<Any>(arr, constructor) }
        // If the object is not a YesterdayWorkoutReportScheduleStrategy, this cast throws
        // ClassCastException.
        return instance as YesterdayWorkoutReportScheduleStrategy
    }
}
