/*
 * Produces SetNeedToShowRateUsInteractor for Koin through reflection. The first constructor that
 * Java reports is invoked with arguments that the scope resolves, while DefinitionParameters is
 * left unused. A class with no public constructor makes the call throw IllegalStateException. At
 * DEBUG level, argument resolution and construction are timed separately and both times are
 * logged.
 */
package app.di.factories

import app.domain.interactor.rateus.SetNeedToShowRateUsInteractor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * Koin definition that builds [SetNeedToShowRateUsInteractor] reflectively from its first constructor.
 */
object SetNeedToShowRateUsDefinition : Function2<Scope, DefinitionParameters, SetNeedToShowRateUsInteractor> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SetNeedToShowRateUsInteractor {
        val kClass = SetNeedToShowRateUsInteractor::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // If the class has several public constructors, the one used is whichever reflection lists
        // first. The others are never tried.
        val constructor = kClass.java.constructors.firstOrNull() ?: 
                throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
        if (scope._koin._logger.level == Level.DEBUG) {
            // Timings are only measured when debug logging is on
            val (kwargs, time) = measureDurationForResult { getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in $time ms")
            val (instance, creationTime) = measureDurationForResult { createInstance(kwargs, constructor) }
            scope._koin._logger.debug("!- created instance in $creationTime ms")
            // The timed createInstance result is untyped, so it is cast back to the declared type.
            return instance as SetNeedToShowRateUsInteractor
        } else {
            return createInstance(getArguments(constructor, scope), constructor) as SetNeedToShowRateUsInteractor
        }
    }
}
