/*
 * Constructs WorkoutBlockMapper for Koin using its first public constructor, found through Java
 * reflection. Arguments are resolved from the scope, not from DefinitionParameters, and the
 * constructor is then invoked with them. A missing public constructor raises
 * IllegalStateException. With DEBUG logging, the two phases are timed and reported, while the
 * instance produced is the same either way.
 */
package app.di.factories

import app.domain.mapper.WorkoutBlockMapper
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * Koin definition that builds [WorkoutBlockMapper] reflectively from its first constructor.
 */
object WorkoutBlockMapperDefinition : Function2<Scope, DefinitionParameters, WorkoutBlockMapper> {

    override fun invoke(scope: Scope, params: DefinitionParameters): WorkoutBlockMapper {
        val kClass = WorkoutBlockMapper::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // The exception carries the full class name, so the failing definition can be identified
        // from the message alone.
        val constructor = kClass.java.constructors.firstOrNull() ?: 
                throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
        if (scope._koin._logger.level == Level.DEBUG) {
            // Timings are only measured when debug logging is on
            val (kwargs, time) = measureDurationForResult { getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in $time ms")
            val (instance, creationTime) = measureDurationForResult { createInstance(kwargs, constructor) }
            scope._koin._logger.debug("!- created instance in $creationTime ms")
            return instance as WorkoutBlockMapper
        } else {
            // Argument resolution happens before construction, so a missing dependency fails
            // before the constructor runs.
            return createInstance(getArguments(constructor, scope), constructor) as WorkoutBlockMapper
        }
    }
}
