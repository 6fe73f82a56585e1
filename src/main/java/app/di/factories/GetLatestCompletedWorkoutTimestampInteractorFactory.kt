/*
 * Creates a GetLatestCompletedWorkoutTimestampInteractor from a Koin scope using reflection. It
 * picks the class's first public constructor and passes it with the scope to c.X, which gives the
 * argument array. It then passes that array and the constructor to c.I and casts what comes back.
 * If the Koin logger is at DEBUG, both calls run inside c.U0, and each returned pair's second
 * value is logged as milliseconds with a "!-" prefix. At other levels the calls run plainly.
 */
package app.di.factories

import app.domain.interactor.workout.GetLatestCompletedWorkoutTimestampInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import q.f0.o.b.w0.m.p1.c

/** Koin definition that creates [GetLatestCompletedWorkoutTimestampInteractor] reflectively from its first public constructor. */
object GetLatestCompletedWorkoutTimestampInteractorFactory : (Scope, DefinitionParameters) -> GetLatestCompletedWorkoutTimestampInteractor {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): GetLatestCompletedWorkoutTimestampInteractor {
        val kClass = GetLatestCompletedWorkoutTimestampInteractor::class

        val logger = scope._koin._logger

        if (logger.level == Level.DEBUG) logger.debug("!- creating class:${kClass.qualifiedName}")

        // getConstructors yields public constructors in no set order, so picking the first is only
        // predictable when exactly one exists. With none, an IllegalStateException names the
        // class.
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
            // The non-DEBUG path leaves timeArgs unassigned, which compiles because nothing reads
            // it afterwards.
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
        return instance as GetLatestCompletedWorkoutTimestampInteractor
    }

}
