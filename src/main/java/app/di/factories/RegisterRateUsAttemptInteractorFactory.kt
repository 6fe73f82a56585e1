/*
 * Builds a RegisterRateUsAttemptInteractor for a Koin scope by reflection. The class's first
 * public constructor is handed with the scope to c.X to get mappedArgs. c.I then receives
 * mappedArgs and the constructor, and its result is cast and returned. Under DEBUG logging both
 * calls run inside c.U0, with each pair's first value used as the result and its second value
 * logged in milliseconds. Under other levels the calls run without it.
 */
package app.di.factories

import app.domain.interactor.rate_us.RegisterRateUsAttemptInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import q.f0.o.b.w0.m.p1.c

/** Koin definition that creates [RegisterRateUsAttemptInteractor] reflectively from its first public constructor. */
object RegisterRateUsAttemptInteractorFactory : (Scope, DefinitionParameters) -> RegisterRateUsAttemptInteractor {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): RegisterRateUsAttemptInteractor {
        val kClass = RegisterRateUsAttemptInteractor::class

        val logger = scope._koin._logger

        if (logger.level == Level.DEBUG) logger.debug("!- creating class:${kClass.qualifiedName}")

        // getConstructors returns only public constructors and in no set order. None found means
        // error throws with the class's simple name.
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
            mappedArgs = c.X(constructor, scope)
        }

        val instance: Any?
        val timeInstance: Double
        if (scope._koin._logger.level == Level.DEBUG) {
            // mappedArgs must already hold the arguments from the step above before this call.
            val pair = c.U0 { c.I(mappedArgs, constructor) }
            instance = pair.first
            timeInstance = pair.second.toDouble()
            scope._koin._logger.debug("!- created instance in $timeInstance ms")
        } else {
            instance = c.I(mappedArgs, constructor)
        }
        return instance as RegisterRateUsAttemptInteractor
    }

}
