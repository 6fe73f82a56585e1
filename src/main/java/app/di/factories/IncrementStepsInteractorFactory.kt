/*
 * Gives Koin a definition function that makes an IncrementStepsInteractor by reflection, with
 * constructor arguments drawn from the given scope.
 */
package app.di.factories

import app.domain.interactor.dailygoal.IncrementStepsInteractor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

// Builds the instance reflectively from its first public constructor, timing each step at DEBUG level.
object IncrementStepsInteractorFactory : Function2<Scope, DefinitionParameters, IncrementStepsInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): IncrementStepsInteractor {
        val clazz = IncrementStepsInteractor::class
        // Reading the level first means the message string is built only when DEBUG is active.
        if (p1._koin._logger.level == Level.DEBUG) {
            p1._koin._logger.debug("!- creating class:$clazz")
        }
        // Using firstOrNull rather than first lets an empty array reach the explicit exception
        // below instead of a NoSuchElementException.
        val ctor = clazz.java.constructors.firstOrNull()
        if (ctor == null) {
            throw IllegalStateException("No constructor found for class '" + clazz + "'")
        } else {
            // At DEBUG the two steps are timed separately; at any other level they run back to
            // back in one expression and give the same result.
            return if (p1._koin._logger.level == Level.DEBUG) {
                val (args, constructTimeMillis) = measureDurationForResult {
                    getArguments(ctor, p1)
                }
                p1._koin._logger.debug("!- got arguments in $constructTimeMillis ms")
                // Construction reuses args from the previous step; if these blocks were reordered,
                // there would be nothing to pass to the constructor.
                val (instance, instanceTimeMillis) = measureDurationForResult {
                    createInstance(args, ctor)
                }
                p1._koin._logger.debug("!- created instance in $instanceTimeMillis ms")
                instance as IncrementStepsInteractor
            } else {
                createInstance(getArguments(ctor, p1), ctor) as IncrementStepsInteractor
            }
        }
    }
}
