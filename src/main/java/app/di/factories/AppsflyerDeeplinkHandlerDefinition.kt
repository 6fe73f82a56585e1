/*
 * Creates DeepLinkHandler instances for Koin by reflection. When Koin calls this object with a
 * scope, it takes the first public constructor that Java reflection lists. It then fills that
 * constructor's arguments from the scope and invokes it. DefinitionParameters is never read, so
 * every argument comes from the scope. When the logger is at DEBUG, the same two steps run inside
 * timers and each duration is logged.
 */
package app.di.factories

import app.deeplink.DeepLinkHandler as AppsflyerDeeplinkHandler
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * Koin definition that builds [AppsflyerDeeplinkHandler] reflectively from its first constructor.
 */
object AppsflyerDeeplinkHandlerDefinition : Function2<Scope, DefinitionParameters, AppsflyerDeeplinkHandler> {

    override fun invoke(scope: Scope, params: DefinitionParameters): AppsflyerDeeplinkHandler {
        val kClass = AppsflyerDeeplinkHandler::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // Only public constructors are listed. A class with none fails here with
        // IllegalStateException naming the class, before any argument is looked up.
        val constructor = kClass.java.constructors.firstOrNull() ?: 
                throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
        if (scope._koin._logger.level == Level.DEBUG) {
            // Timings are only measured when debug logging is on
            val (kwargs, time) = measureDurationForResult { getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in $time ms")
            val (instance, creationTime) = measureDurationForResult { createInstance(kwargs, constructor) }
            scope._koin._logger.debug("!- created instance in $creationTime ms")
            return instance as AppsflyerDeeplinkHandler
        } else {
            return createInstance(getArguments(constructor, scope), constructor) as AppsflyerDeeplinkHandler
        }
    }
}
