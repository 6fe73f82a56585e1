/*
 * Constructs a MigrateAuthTokenToEncryptedPrefsInteracator for Koin by resolving its public
 * constructor's parameters from the scope and invoking that constructor reflectively.
 */
package app.di.factories

import app.domain.interactor.user.MigrateAuthTokenToEncryptedPrefsInteracator
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

// Builds the instance reflectively from its first public constructor, timing each step at DEBUG level.
object MigrateAuthTokenToEncryptedPrefsInteractorFactory : Function2<Scope, DefinitionParameters, MigrateAuthTokenToEncryptedPrefsInteracator> {
    /**
     * Every call returns a new object, and the Koin definition that uses this function decides how
     * long that object lives.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): MigrateAuthTokenToEncryptedPrefsInteracator {
        val clazz = MigrateAuthTokenToEncryptedPrefsInteracator::class
        if (p1._koin._logger.level == Level.DEBUG) {
            p1._koin._logger.debug("!- creating class:$clazz")
        }
        // Only public constructors are considered; for example, a class that exposes none yields
        // an empty array, then null here, then the exception below.
        val ctor = clazz.java.constructors.firstOrNull()
        if (ctor == null) {
            throw IllegalStateException("No constructor found for class '" + clazz + "'")
        } else {
            return if (p1._koin._logger.level == Level.DEBUG) {
                val (args, constructTimeMillis) = measureDurationForResult {
                    // The resulting array lines up positionally with the constructor's parameters,
                    // which createInstance relies on.
                    getArguments(ctor, p1)
                }
                p1._koin._logger.debug("!- got arguments in $constructTimeMillis ms")
                val (instance, instanceTimeMillis) = measureDurationForResult {
                    createInstance(args, ctor)
                }
                // Both timings are logged only in this branch; outside DEBUG, no duration is
                // measured.
                p1._koin._logger.debug("!- created instance in $instanceTimeMillis ms")
                instance as MigrateAuthTokenToEncryptedPrefsInteracator
            } else {
                createInstance(getArguments(ctor, p1), ctor) as MigrateAuthTokenToEncryptedPrefsInteracator
            }
        }
    }
}
