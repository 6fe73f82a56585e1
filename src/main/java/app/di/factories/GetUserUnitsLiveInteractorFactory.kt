/*
 * Creates a GetUserUnitsLiveInteractor for a Koin scope by reflection. The class's first public
 * constructor goes with the scope to c.X to produce mappedArgs. The constructor and mappedArgs
 * then go to c.I, and the returned object is cast. At DEBUG log level both calls sit inside c.U0,
 * whose pair carries the result in first and a value logged in milliseconds in second. At other
 * levels they are called directly.
 */
package app.di.factories

import app.domain.interactor.user.GetUserUnitsLiveInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import q.f0.o.b.w0.m.p1.c

/** Koin definition that creates [GetUserUnitsLiveInteractor] reflectively from its first public constructor. */
object GetUserUnitsLiveInteractorFactory : (Scope, DefinitionParameters) -> GetUserUnitsLiveInteractor {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): GetUserUnitsLiveInteractor {
        val kClass = GetUserUnitsLiveInteractor::class

        val logger = scope._koin._logger

        if (logger.level == Level.DEBUG) logger.debug("!- creating class:${kClass.qualifiedName}")

        // The public constructor list has no guaranteed order. If it is empty, error throws an
        // IllegalStateException naming the class.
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
            val pair = c.U0 { c.I(mappedArgs, constructor) }
            instance = pair.first
            timeInstance = pair.second.toDouble()
            scope._koin._logger.debug("!- created instance in $timeInstance ms")
        } else {
            instance = c.I(mappedArgs, constructor)
        }
        // A null instance, or an object of another type, makes this cast throw.
        return instance as GetUserUnitsLiveInteractor
    }

}
