/*
 * Builds a RegisterNewSessionInteractor from a Koin scope by reflection. It selects the first
 * public constructor and passes it along with the scope to c.X, which returns the argument array.
 * It then passes the array and the constructor to c.I and casts the result to the interactor type.
 * When the logger is at DEBUG, each call is wrapped in c.U0 and the pair's second value is logged
 * as milliseconds. Otherwise the calls run unwrapped.
 */
package app.di.factories

import app.domain.interactor.session.RegisterNewSessionInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import q.f0.o.b.w0.m.p1.c

/** Koin definition that creates [RegisterNewSessionInteractor] reflectively from its first public constructor. */
object RegisterNewSessionInteractorFactory : (Scope, DefinitionParameters) -> RegisterNewSessionInteractor {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): RegisterNewSessionInteractor {
        val kClass = RegisterNewSessionInteractor::class

        val logger = scope._koin._logger

        if (logger.level == Level.DEBUG) logger.debug("!- creating class:${kClass.qualifiedName}")

        // Public constructors only, in no fixed order. A class without one fails here with an
        // IllegalStateException.
        val constructor: Constructor<*> = kClass.java.getConstructors().firstOrNull()
            ?: error("No constructor found for class '${kClass.java.simpleName}'")

        val mappedArgs: Array<Any?>
        val timeArgs: Double
        if (scope._koin._logger.level == Level.DEBUG) {
            val pair = c.U0 { c.X(constructor, scope) }
            mappedArgs = pair.first
            timeArgs = pair.second.toDouble()
            scope._koin._logger.debug("!- got arguments in $timeArgs ms")
        } else {
            // This path skips the wrapper and the log, so timeArgs stays unassigned, which is
            // allowed because it is never read afterwards.
            mappedArgs = c.X(constructor, scope)
        }

        val instance: Any?
        val timeInstance: Double
        if (scope._koin._logger.level == Level.DEBUG) {
            val pair = c.U0 { c.I(mappedArgs, constructor) }
            instance = pair.first
            timeInstance = pair.second.toDouble()
            scope._koin._logger.debug("!- created instance in $timeInstance ms")
        } else {
            instance = c.I(mappedArgs, constructor)
        }
        return instance as RegisterNewSessionInteractor
    }

}
