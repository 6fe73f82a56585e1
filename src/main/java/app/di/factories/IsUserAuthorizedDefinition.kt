/*
 * Builds IsUserAuthorizedInteractor for Koin by calling its first public constructor reflectively,
 * with arguments taken from the scope. The passed DefinitionParameters play no part. The result
 * depends only on the class's constructor and what the scope can supply. At DEBUG level the call
 * also logs the class name and how long argument lookup and construction each took.
 */
package app.di.factories

import app.domain.interactor.user.IsUserAuthorizedInteractor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * Koin definition that builds [IsUserAuthorizedInteractor] reflectively from its first constructor.
 */
object IsUserAuthorizedDefinition : Function2<Scope, DefinitionParameters, IsUserAuthorizedInteractor> {

    override fun invoke(scope: Scope, params: DefinitionParameters): IsUserAuthorizedInteractor {
        val kClass = IsUserAuthorizedInteractor::class
        // Checking the level first means the message string is only built when DEBUG logging is
        // actually on.
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        val constructor = kClass.java.constructors.firstOrNull() ?: 
                throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
        if (scope._koin._logger.level == Level.DEBUG) {
            // Timings are only measured when debug logging is on
            val (kwargs, time) = measureDurationForResult { getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in $time ms")
            val (instance, creationTime) = measureDurationForResult { createInstance(kwargs, constructor) }
            scope._koin._logger.debug("!- created instance in $creationTime ms")
            return instance as IsUserAuthorizedInteractor
        } else {
            // createInstance returns an untyped object, so the cast restores the declared return
            // type. It cannot fail, because the constructor belongs to this class.
            return createInstance(getArguments(constructor, scope), constructor) as IsUserAuthorizedInteractor
        }
    }
}
