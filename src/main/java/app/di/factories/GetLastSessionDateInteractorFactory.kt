/*
 * Builds a GetLastSessionDateInteractor for Koin by reflecting over its class. The first public
 * constructor is paired with the scope to obtain an argument array, and that array and the
 * constructor go to I, whose result is cast and returned. Both the argument step and the creation
 * step have a DEBUG branch that logs and wraps the call in U0, and a plain branch that makes the
 * same call without logging.
 */
package app.di.factories

import app.domain.interactor.session.GetLastSessionDateInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class GetLastSessionDateInteractorFactory : Function2<Scope, DefinitionParameters, GetLastSessionDateInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLastSessionDateInteractor {
        val kClass = GetLastSessionDateInteractor::class
        val logger = scope._koin._logger
        // The level check keeps the string concatenation off the non-debug path.
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:".plus(kClass))
        }
        val constructor: Constructor<*>? = kClass.java.constructors.firstOrNull()

        if (constructor == null) throw IllegalStateException("No constructor found for class '${kClass}'")

        // Resolve constructor arguments, timing the lookup when debug logging is on
        val arr: Array<Any> =
        if (logger.level == Level.DEBUG) {
            // The result of U0 is destructured: its first component is the argument array used
            // below, and its second is written to the log before " ms".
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
        return instance as GetLastSessionDateInteractor
    }
}
