/*
 * Creates a GetUserStepsGoalInteractor for a Koin scope by reflection. The first public
 * constructor of the class is sent with the scope to c.X, giving mappedArgs. mappedArgs and the
 * constructor are then sent to c.I, and the result is cast and returned. When the logger level is
 * DEBUG, each call is wrapped in c.U0, and the pair's second value is logged as milliseconds. At
 * other levels the calls run on their own.
 */
package app.di.factories

import app.domain.interactor.user.GetUserStepsGoalInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import q.f0.o.b.w0.m.p1.c

/** Koin definition that creates [GetUserStepsGoalInteractor] reflectively from its first public constructor. */
object GetUserStepsGoalInteractorFactory : (Scope, DefinitionParameters) -> GetUserStepsGoalInteractor {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): GetUserStepsGoalInteractor {
        val kClass = GetUserStepsGoalInteractor::class

        val logger = scope._koin._logger

        if (logger.level == Level.DEBUG) logger.debug("!- creating class:${kClass.qualifiedName}")

        // Only public constructors are considered, in unspecified order. If there are none, error
        // throws with the simple class name.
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
        // This step must follow argument building, since c.I consumes mappedArgs.
        if (scope._koin._logger.level == Level.DEBUG) {
            val pair = c.U0 { c.I(mappedArgs, constructor) }
            instance = pair.first
            timeInstance = pair.second.toDouble()
            scope._koin._logger.debug("!- created instance in $timeInstance ms")
        } else {
            instance = c.I(mappedArgs, constructor)
        }
        return instance as GetUserStepsGoalInteractor
    }

}
