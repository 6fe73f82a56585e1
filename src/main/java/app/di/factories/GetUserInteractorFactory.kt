/*
 * Produces a GetUserInteractor for Koin, resolving the arguments of its public constructor from
 * the requesting scope and calling that constructor reflectively.
 */
package app.di.factories

import app.domain.interactor.user.GetUserInteractor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

// Builds the instance reflectively from its first public constructor, timing each step at DEBUG level.
object GetUserInteractorFactory : Function2<Scope, DefinitionParameters, GetUserInteractor> {
    /**
     * p1 supplies every dependency; if any parameter type cannot be resolved there, the failure
     * propagates from getArguments and no instance is created.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetUserInteractor {
        val clazz = GetUserInteractor::class
        if (p1._koin._logger.level == Level.DEBUG) {
            p1._koin._logger.debug("!- creating class:$clazz")
        }
        val ctor = clazz.java.constructors.firstOrNull()
        if (ctor == null) {
            // The message embeds the class reference, so the failing type can be identified from
            // the exception.
            throw IllegalStateException("No constructor found for class '" + clazz + "'")
        } else {
            return if (p1._koin._logger.level == Level.DEBUG) {
                val (args, constructTimeMillis) = measureDurationForResult {
                    getArguments(ctor, p1)
                }
                p1._koin._logger.debug("!- got arguments in $constructTimeMillis ms")
                val (instance, instanceTimeMillis) = measureDurationForResult {
                    createInstance(args, ctor)
                }
                p1._koin._logger.debug("!- created instance in $instanceTimeMillis ms")
                // The reflective call does not carry the target type, so the result is cast back
                // to the declared return type.
                instance as GetUserInteractor
            } else {
                createInstance(getArguments(ctor, p1), ctor) as GetUserInteractor
            }
        }
    }
}
