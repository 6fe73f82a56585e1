/*
 * Creates a RateUsViewModel for Koin by calling its first public constructor with arguments
 * resolved from the scope passed in.
 */
package app.di.factories

import app.rateus.RateUsViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

// Builds the instance reflectively from its first public constructor, timing each step at DEBUG level.
object RateUsViewModelFactory : Function2<Scope, DefinitionParameters, RateUsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): RateUsViewModel {
        val clazz = RateUsViewModel::class
        // This guard keeps the class-name message from being built when the level is anything but
        // DEBUG.
        if (p1._koin._logger.level == Level.DEBUG) {
            p1._koin._logger.debug("!- creating class:$clazz")
        }
        val ctor = clazz.java.constructors.firstOrNull()
        if (ctor == null) {
            throw IllegalStateException("No constructor found for class '" + clazz + "'")
        } else {
            // The branch is chosen by the same level check, so at DEBUG two timing messages follow
            // the creating-class line.
            return if (p1._koin._logger.level == Level.DEBUG) {
                val (args, constructTimeMillis) = measureDurationForResult {
                    getArguments(ctor, p1)
                }
                // This figure includes resolving any dependencies p1 has to build along the way,
                // not just the lookup itself.
                p1._koin._logger.debug("!- got arguments in $constructTimeMillis ms")
                val (instance, instanceTimeMillis) = measureDurationForResult {
                    createInstance(args, ctor)
                }
                p1._koin._logger.debug("!- created instance in $instanceTimeMillis ms")
                instance as RateUsViewModel
            } else {
                createInstance(getArguments(ctor, p1), ctor) as RateUsViewModel
            }
        }
    }
}
