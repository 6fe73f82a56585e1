/*
 * Creates a SplashViewModel through Koin's experimental reflection builder. getArguments fetches a
 * value from the scope for each constructor parameter type and returns them as an array.
 * createInstance then invokes the constructor with that array. At DEBUG level,
 * measureDurationForResult wraps each call and returns the value paired with its elapsed
 * milliseconds, which is logged.
 */
package app.di.factories

import app.ui.splash.SplashViewModel
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

class SplashViewModelFactory : Function2<Scope, DefinitionParameters, SplashViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel {
        val kClass = SplashViewModel::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:".plus(kClass))
        }
        // Only public constructors are listed, in no guaranteed order, so SplashViewModel should
        // have a single public one.
        val constructor: Constructor<*>? = kClass.java.constructors.firstOrNull()

        if (constructor == null) throw IllegalStateException("No constructor found for class '${kClass}'")

        // Resolve constructor arguments, timing the lookup when debug logging is on
        val arr: Array<Any> =
        if (logger.level == Level.DEBUG) {
            val (arr, duration) = measureDurationForResult { getArguments(constructor, scope) }
            logger.debug("!- got arguments in ".plus(duration).plus(" ms"))
            arr
        } else { getArguments(constructor, scope) }
        val instance: Any =
        if (logger.level == Level.DEBUG) {
            val (instance, duration) = measureDurationForResult { createInstance(arr, constructor) }
            logger.debug("!- created instance in ".plus(duration).plus(" ms"))
            instance
        } else { createInstance(arr, constructor) }
        // Throws ClassCastException if createInstance returned an object of another type.
        return instance as SplashViewModel
    }
}
