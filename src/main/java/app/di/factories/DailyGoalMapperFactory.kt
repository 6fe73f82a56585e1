/*
 * Builds a DailyGoalMapper inside a Koin scope by reflection. The first public constructor of
 * DailyGoalMapper goes with the scope to c.X, which yields the argument array. That array and the
 * constructor then go to c.I, whose result is cast and returned. When the logger is at DEBUG, both
 * calls are wrapped in c.U0 and the second value of each pair is logged as milliseconds. Otherwise
 * the calls run directly.
 */
package app.di.factories

import app.domain.mapper.DailyGoalMapper
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import q.f0.o.b.w0.m.p1.c

/** Koin definition that creates [DailyGoalMapper] reflectively from its first public constructor. */
object DailyGoalMapperFactory : (Scope, DefinitionParameters) -> DailyGoalMapper {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): DailyGoalMapper {
        val kClass = DailyGoalMapper::class

        val logger = scope._koin._logger

        if (logger.level == Level.DEBUG) logger.debug("!- creating class:${kClass.qualifiedName}")

        // getConstructors returns public constructors only and fixes no order, so with several of
        // them any one may be chosen. With none, error aborts the definition.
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
        // Arguments are built before this step because c.I takes mappedArgs as input.
        if (scope._koin._logger.level == Level.DEBUG) {
            val pair = c.U0 { c.I(mappedArgs, constructor) }
            instance = pair.first
            timeInstance = pair.second.toDouble()
            scope._koin._logger.debug("!- created instance in $timeInstance ms")
        } else {
            instance = c.I(mappedArgs, constructor)
        }
        return instance as DailyGoalMapper
    }

}
