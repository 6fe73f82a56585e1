/*
 * Creates an EnqueueSyncDailyGoalsInteractor for a Koin scope by reflection. The class's first
 * public constructor and the scope go to c.X to produce mappedArgs. The constructor and mappedArgs
 * then go to c.I, and the result is cast to the interactor type. Under DEBUG logging each call
 * runs inside c.U0, whose pair gives the result in first and a value logged in milliseconds in
 * second. Under other levels both calls run without that wrapper.
 */
package app.di.factories

import app.domain.interactor.daily_goal.EnqueueSyncDailyGoalsInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import q.f0.o.b.w0.m.p1.c

/** Koin definition that creates [EnqueueSyncDailyGoalsInteractor] reflectively from its first public constructor. */
object EnqueueSyncDailyGoalsInteractorFactory : (Scope, DefinitionParameters) -> EnqueueSyncDailyGoalsInteractor {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): EnqueueSyncDailyGoalsInteractor {
        val kClass = EnqueueSyncDailyGoalsInteractor::class

        val logger = scope._koin._logger

        if (logger.level == Level.DEBUG) logger.debug("!- creating class:${kClass.qualifiedName}")

        // Only public constructors count, and their order is unspecified. An empty list ends here
        // with an IllegalStateException naming the class.
        val constructor: Constructor<*> = kClass.java.getConstructors().firstOrNull()
            ?: error("No constructor found for class '${kClass.java.simpleName}'")

        val mappedArgs: Array<Any?>
        val timeArgs: Double
        if (scope._koin._logger.level == Level.DEBUG) {
            val pair = c.U0 { c.X(constructor, scope) }
            mappedArgs = pair.first
            // The second value is converted to Double only for the log message.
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
        // The cast expects the object built from this class's own constructor; a null result would
        // make it throw.
        return instance as EnqueueSyncDailyGoalsInteractor
    }

}
