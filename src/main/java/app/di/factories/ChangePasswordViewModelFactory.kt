/*
 * Provides a Koin definition function that yields a ChangePasswordViewModel by resolving its
 * public constructor's parameters from the calling scope and invoking that constructor.
 */
package app.di.factories

import app.settings.account.password.change.ChangePasswordViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

// Builds the instance reflectively from its first public constructor, timing each step at DEBUG level.
object ChangePasswordViewModelFactory : Function2<Scope, DefinitionParameters, ChangePasswordViewModel> {
    /**
     * Each call builds a fresh object through reflection and caches nothing, so whether instances
     * are shared depends on how the definition is registered.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ChangePasswordViewModel {
        val clazz = ChangePasswordViewModel::class
        if (p1._koin._logger.level == Level.DEBUG) {
            p1._koin._logger.debug("!- creating class:$clazz")
        }
        // Class.constructors returns public constructors only, so a class with none yields an
        // empty array and null here.
        val ctor = clazz.java.constructors.firstOrNull()
        if (ctor == null) {
            throw IllegalStateException("No constructor found for class '" + clazz + "'")
        } else {
            return if (p1._koin._logger.level == Level.DEBUG) {
                val (args, constructTimeMillis) = measureDurationForResult {
                    // Every parameter type is looked up in p1; a missing definition makes this
                    // call throw before any constructor runs.
                    getArguments(ctor, p1)
                }
                p1._koin._logger.debug("!- got arguments in $constructTimeMillis ms")
                val (instance, instanceTimeMillis) = measureDurationForResult {
                    createInstance(args, ctor)
                }
                p1._koin._logger.debug("!- created instance in $instanceTimeMillis ms")
                instance as ChangePasswordViewModel
            } else {
                createInstance(getArguments(ctor, p1), ctor) as ChangePasswordViewModel
            }
        }
    }
}
