/*
 * Creates, for Koin, an instance of the class aliased as UnitsProviderImpl by reflection. invoke
 * takes the first public constructor, resolves its parameters from the scope and invokes it. Each
 * step gets optional DEBUG-level timing and logging; otherwise the same calls run directly.
 */
package app.di.factories

import app.units.ContextUnitLabels as UnitsProviderImpl
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

internal object UnitsProviderImplFactory : Function2<Scope, DefinitionParameters, UnitsProviderImpl> {
    override fun invoke(scope: Scope, it: DefinitionParameters): UnitsProviderImpl {
        val kClass = UnitsProviderImpl::class
        val s = scope
        if (s._koin._logger.level == Level.DEBUG) s._koin._logger.debug("!- creating class:" + kClass.java.name)
        // Only public constructors, in no guaranteed order, so with several public constructors
        // the pick can vary.
        val ctors = kClass.java.constructors
        // Resolves the first constructor's arguments from the scope and instantiates it reflectively
        val inst: UnitsProviderImpl = ctors.firstOrNull()?.let { ctor ->
            val argsProvider =
                if (s._koin._logger.level == Level.DEBUG) {
                    // Returns the arguments paired with milliseconds taken; .first drops the
                    // timing.
                    measureDurationForResult {
                        getArguments(ctor, s)
                    }.also { (_, duration) ->
                        s._koin._logger.debug("!- got arguments in $duration ms")
                    }.first
                } else {
                    getArguments(ctor, s)
                }

            val al = if (s._koin._logger.level == Level.DEBUG) {
                measureDurationForResult {
                    createInstance(argsProvider, ctor)
                }.also { (_, duration) ->
                    s._koin._logger.debug("!- created instance in $duration ms")
                }.first
            } else {
                createInstance(argsProvider, ctor)
            }
            al as UnitsProviderImpl
        } ?: throw IllegalStateException("No constructor found for class '${kClass.java.name}'")
        return inst
    }
}
