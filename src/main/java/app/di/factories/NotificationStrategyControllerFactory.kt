/*
 * Provides a Koin definition function that instantiates NotificationStrategyController through
 * reflection, resolving each constructor parameter from the requesting scope.
 */
package app.di.factories

import app.notification.base.NotificationStrategyController
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

// Builds the instance reflectively from its first public constructor, timing each step at DEBUG level.
object NotificationStrategyControllerFactory : Function2<Scope, DefinitionParameters, NotificationStrategyController> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): NotificationStrategyController {
        val clazz = NotificationStrategyController::class
        if (p1._koin._logger.level == Level.DEBUG) {
            p1._koin._logger.debug("!- creating class:$clazz")
        }
        val ctor = clazz.java.constructors.firstOrNull()
        // With no public constructor, the method fails fast with IllegalStateException and no
        // object is created.
        if (ctor == null) {
            throw IllegalStateException("No constructor found for class '" + clazz + "'")
        } else {
            return if (p1._koin._logger.level == Level.DEBUG) {
                // The Pair from measureDurationForResult is destructured into the resolved
                // arguments and the elapsed milliseconds.
                val (args, constructTimeMillis) = measureDurationForResult {
                    getArguments(ctor, p1)
                }
                p1._koin._logger.debug("!- got arguments in $constructTimeMillis ms")
                val (instance, instanceTimeMillis) = measureDurationForResult {
                    // An exception thrown inside the constructor reaches the caller through this
                    // call, wrapped by reflection in InvocationTargetException.
                    createInstance(args, ctor)
                }
                p1._koin._logger.debug("!- created instance in $instanceTimeMillis ms")
                instance as NotificationStrategyController
            } else {
                // Without DEBUG, the same resolution and construction happen with no timing and no
                // logging.
                createInstance(getArguments(ctor, p1), ctor) as NotificationStrategyController
            }
        }
    }
}
