/*
 * Produces a DownloadPersonalDataInteractor from a Koin scope by reflection rather than a direct
 * constructor call. Control runs in a fixed order: pick a constructor, obtain the argument array
 * with X, pass it to I, then cast. The logger level is read again before each logging branch, so
 * every DEBUG check sees the current level.
 */
package app.di.factories

import app.domain.interactor.user.DownloadPersonalDataInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DownloadPersonalDataInteractorFactory : Function2<Scope, DefinitionParameters, DownloadPersonalDataInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadPersonalDataInteractor {
        val kClass = DownloadPersonalDataInteractor::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:".plus(kClass))
        }
        val constructor: Constructor<*>? = kClass.java.constructors.firstOrNull()

        // If every constructor is non-public, getConstructors returns an empty array, so
        // resolution stops here with an IllegalStateException naming the class.
        if (constructor == null) throw IllegalStateException("No constructor found for class '${kClass}'")

        // Resolve constructor arguments, timing the lookup when debug logging is on
        val arr: Array<Any> =
        if (logger.level == Level.DEBUG) {
            val (arr, duration) = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.X(constructor, scope) }
            logger.debug("!- got arguments in ".plus(duration).plus(" ms"))
            arr
        } else { q.f0.o.b.w0.m.p1.c.X(constructor, scope) }
        val instance: Any =
        if (logger.level == Level.DEBUG) {
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.I<Any>(arr, constructor) }
            logger.debug("!- created instance in ".plus(duration).plus(" ms"))
            instance
        } else { q.f0.o.b.w0.m.p1.c.I<Any>(arr, constructor) }
        // If the created object is of another type, this cast throws ClassCastException rather
        // than returning null.
        return instance as DownloadPersonalDataInteractor
    }
}
