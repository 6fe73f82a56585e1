/*
 * Supplies the Koin definition that produces an UpdateDailyGoalsRequestMapper by resolving its
 * public constructor's parameters from the scope and invoking that constructor.
 */
package app.di.factories

import app.domain.mapper.UpdateDailyGoalsRequestMapper
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

// Builds the instance reflectively from its first public constructor, timing each step at DEBUG level.
object UpdateDailyGoalsRequestMapperFactory : Function2<Scope, DefinitionParameters, UpdateDailyGoalsRequestMapper> {
    /**
     * Each call returns a new instance, and p1 is the only source of constructor arguments.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): UpdateDailyGoalsRequestMapper {
        val clazz = UpdateDailyGoalsRequestMapper::class
        if (p1._koin._logger.level == Level.DEBUG) {
            p1._koin._logger.debug("!- creating class:$clazz")
        }
        val ctor = clazz.java.constructors.firstOrNull()
        if (ctor == null) {
            // Thrown when the public constructor array is empty, with the class named in the
            // message.
            throw IllegalStateException("No constructor found for class '" + clazz + "'")
        } else {
            return if (p1._koin._logger.level == Level.DEBUG) {
                val (args, constructTimeMillis) = measureDurationForResult {
                    getArguments(ctor, p1)
                }
                p1._koin._logger.debug("!- got arguments in $constructTimeMillis ms")
                // Arguments are resolved before construction in both branches because the
                // constructor needs all of them at once.
                val (instance, instanceTimeMillis) = measureDurationForResult {
                    createInstance(args, ctor)
                }
                p1._koin._logger.debug("!- created instance in $instanceTimeMillis ms")
                instance as UpdateDailyGoalsRequestMapper
            } else {
                // The cast restores the declared type, since the reflective call returns an
                // untyped object.
                createInstance(getArguments(ctor, p1), ctor) as UpdateDailyGoalsRequestMapper
            }
        }
    }
}
