/*
 * Builds a BillingManager for a Koin scope by reflection. It takes the first public constructor of
 * the class, resolves that constructor's parameters from the scope with getArguments, and then
 * calls it through createInstance. When the Koin logger is at DEBUG, each of the two steps runs
 * inside measureDurationForResult and its elapsed milliseconds are logged with a "!-" prefix. At
 * any other level the same two calls run without timing.
 */
package app.di.factories

import app.billing.api.BillingManager
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.createInstance
import org.koin.core.time.measureDurationForResult

/** Koin definition that creates [BillingManager] reflectively from its first public constructor. */
object BillingManagerFactory : (Scope, DefinitionParameters) -> BillingManager {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): BillingManager {
        val kClass = BillingManager::class

        val logger = scope._koin._logger

        if (logger.level == Level.DEBUG) logger.debug("!- creating class:${kClass.qualifiedName}")

        // getConstructors lists public constructors only, in no guaranteed order, so a class with
        // several public constructors may be built from any one of them. With none, error throws
        // an IllegalStateException that names the class.
        val constructor: Constructor<*> = kClass.java.getConstructors().firstOrNull()
            ?: error("No constructor found for class '${kClass.java.simpleName}'")

        val mappedArgs: Array<Any>
        val timeArgs: Double
        if (scope._koin._logger.level == Level.DEBUG) {
            // measureDurationForResult returns a Pair of the block's result and its duration in
            // milliseconds, which is why first feeds mappedArgs and second feeds the log.
            val pair = measureDurationForResult { getArguments(constructor, scope) }
            mappedArgs = pair.first
            timeArgs = pair.second.toDouble()
            scope._koin._logger.debug("!- got arguments in $timeArgs ms")
        } else {
            mappedArgs = getArguments(constructor, scope)
        }

        val instance: Any?
        val timeInstance: Double
        if (scope._koin._logger.level == Level.DEBUG) {
            val pair = measureDurationForResult { createInstance(mappedArgs, constructor) }
            instance = pair.first
            timeInstance = pair.second.toDouble()
            scope._koin._logger.debug("!- created instance in $timeInstance ms")
        } else {
            // createInstance needs the arguments resolved above; if any dependency is missing from
            // the scope, resolution fails before this line is reached.
            instance = createInstance(mappedArgs, constructor)
        }
        return instance as BillingManager
    }

}
