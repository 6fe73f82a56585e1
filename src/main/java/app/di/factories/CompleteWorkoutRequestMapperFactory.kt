/*
 * Builds a CompleteWorkoutRequestMapper for a Koin scope by reflection. It takes the class's first
 * public constructor, passes it with the scope to c.X to obtain mappedArgs, and then hands
 * mappedArgs and the constructor to c.I. At DEBUG log level each of those calls is wrapped in
 * c.U0, and the returned pair supplies the call's result in first and a figure logged in
 * milliseconds in second. At other levels the calls run unwrapped.
 */
package app.di.factories

import app.data.mapper.CompleteWorkoutRequestMapper
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import q.f0.o.b.w0.m.p1.c

/** Koin definition that creates [CompleteWorkoutRequestMapper] reflectively from its first public constructor. */
object CompleteWorkoutRequestMapperFactory : (Scope, DefinitionParameters) -> CompleteWorkoutRequestMapper {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): CompleteWorkoutRequestMapper {
        val kClass = CompleteWorkoutRequestMapper::class

        val logger = scope._koin._logger

        if (logger.level == Level.DEBUG) logger.debug("!- creating class:${kClass.qualifiedName}")

        // Only public constructors are listed, in no fixed order. A class with no public
        // constructor makes error throw an IllegalStateException carrying the simple class name.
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
        // The cast matches the type whose constructor was used; a null instance would make it
        // throw.
        return instance as CompleteWorkoutRequestMapper
    }

}
