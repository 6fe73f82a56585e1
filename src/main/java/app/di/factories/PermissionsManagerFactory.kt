/*
 * Instantiates PermissionsManager for Koin via reflection. invoke uses the first public
 * constructor, takes its arguments from the given scope and calls it. When debug logging is on,
 * each of these two steps is timed and its duration logged; otherwise the plain branches do the
 * same work untimed.
 */
package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import tech.torravel.fitapps_base.utils.PermissionsManager

internal object PermissionsManagerFactory : Function2<Scope, DefinitionParameters, PermissionsManager> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PermissionsManager {
        val kClass = PermissionsManager::class
        val s = scope
        if (s._koin._logger.level == Level.DEBUG) s._koin._logger.debug("!- creating class:" + kClass.java.name)
        // Includes public constructors only; Java gives no ordering, so if several exist the
        // chosen one is not fixed.
        val ctors = kClass.java.constructors
        // Resolves the first constructor's arguments from the scope and instantiates it reflectively
        val inst: PermissionsManager = ctors.firstOrNull()?.let { ctor ->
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
                // Only the created object from the timed pair is kept; the milliseconds go to the
                // log.
                measureDurationForResult {
                    createInstance(argsProvider, ctor)
                }.also { (_, duration) ->
                    s._koin._logger.debug("!- created instance in $duration ms")
                }.first
            } else {
                createInstance(argsProvider, ctor)
            }
            al as PermissionsManager
        } ?: throw IllegalStateException("No constructor found for class '${kClass.java.name}'")
        return inst
    }
}
