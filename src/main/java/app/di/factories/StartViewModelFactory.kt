/*
 * Builds a StartViewModel within a Koin scope by reflection. The first public constructor of
 * StartViewModel goes with the scope to c.X, which yields mappedArgs. Then mappedArgs and the
 * constructor go to c.I, and the result is cast. At DEBUG log level each call is wrapped in c.U0,
 * and the second value of its pair is logged in milliseconds. At other levels the calls run
 * directly.
 */
package app.di.factories

import app.ui.start.StartViewModel
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import q.f0.o.b.w0.m.p1.c

/** Koin definition that creates [StartViewModel] reflectively from its first public constructor. */
object StartViewModelFactory : (Scope, DefinitionParameters) -> StartViewModel {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): StartViewModel {
        val kClass = StartViewModel::class

        val logger = scope._koin._logger

        if (logger.level == Level.DEBUG) logger.debug("!- creating class:${kClass.qualifiedName}")

        // Public constructors only, in unspecified order. If none exist, an IllegalStateException
        // names the class.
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
        // The cast throws if c.I yields null or an object of another type.
        return instance as StartViewModel
    }

}
