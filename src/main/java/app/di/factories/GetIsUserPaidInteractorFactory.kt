/*
 * Creates a GetIsUserPaidInteractor reflectively for Koin. invoke takes the first public
 * constructor, resolves its arguments from the scope, then invokes it. Argument lookup and
 * construction each get a timed, logged variant when the logger is at DEBUG; at other levels they
 * run plainly with no measurement.
 */
package app.di.factories

import app.domain.interactor.user.GetIsUserPaidInteractor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

internal object GetIsUserPaidInteractorFactory : Function2<Scope, DefinitionParameters, GetIsUserPaidInteractor> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetIsUserPaidInteractor {
        val kClass = GetIsUserPaidInteractor::class
        val s = scope
        if (s._koin._logger.level == Level.DEBUG) s._koin._logger.debug("!- creating class:" + kClass.java.name)
        // Only public constructors are returned, and Java promises no order, so with more than one
        // public constructor the choice is not fixed.
        val ctors = kClass.java.constructors
        // Resolves the first constructor's arguments from the scope and instantiates it reflectively
        val inst: GetIsUserPaidInteractor = ctors.firstOrNull()?.let { ctor ->
            val argsProvider =
                if (s._koin._logger.level == Level.DEBUG) {
                    measureDurationForResult {
                        getArguments(ctor, s)
                    }.also { (_, duration) ->
                        s._koin._logger.debug("!- got arguments in $duration ms")
                    }.first
                } else {
                    getArguments(ctor, s)
                }

            val al = if (s._koin._logger.level == Level.DEBUG) {
                // The pair holds the created object and the milliseconds taken; only the object is
                // kept.
                measureDurationForResult {
                    createInstance(argsProvider, ctor)
                }.also { (_, duration) ->
                    s._koin._logger.debug("!- created instance in $duration ms")
                }.first
            } else {
                createInstance(argsProvider, ctor)
            }
            al as GetIsUserPaidInteractor
        } ?: throw IllegalStateException("No constructor found for class '${kClass.java.name}'")
        return inst
    }
}
