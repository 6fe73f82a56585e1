/*
 * Supplies the Koin definition that constructs a DailyGoalRepository, feeding its public
 * constructor with values resolved from the requesting scope.
 */
package app.di.factories

import app.data.repository.DailyGoalRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

// Builds the instance reflectively from its first public constructor, timing each step at DEBUG level.
object DailyGoalRepositoryFactory : Function2<Scope, DefinitionParameters, DailyGoalRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DailyGoalRepository {
        val clazz = DailyGoalRepository::class
        // Checking the level first means the message is built only at DEBUG; the same test later
        // chooses between the timed and untimed paths.
        if (p1._koin._logger.level == Level.DEBUG) {
            p1._koin._logger.debug("!- creating class:$clazz")
        }
        val ctor = clazz.java.constructors.firstOrNull()
        if (ctor == null) {
            throw IllegalStateException("No constructor found for class '" + clazz + "'")
        } else {
            return if (p1._koin._logger.level == Level.DEBUG) {
                // measureDurationForResult hands back the block's result paired with the elapsed
                // milliseconds, destructured here into args and constructTimeMillis.
                val (args, constructTimeMillis) = measureDurationForResult {
                    getArguments(ctor, p1)
                }
                p1._koin._logger.debug("!- got arguments in $constructTimeMillis ms")
                val (instance, instanceTimeMillis) = measureDurationForResult {
                    createInstance(args, ctor)
                }
                p1._koin._logger.debug("!- created instance in $instanceTimeMillis ms")
                instance as DailyGoalRepository
            } else {
                // The untimed path does the same two steps without logging: argument resolution
                // first, then construction.
                createInstance(getArguments(ctor, p1), ctor) as DailyGoalRepository
            }
        }
    }
}
