/*
 * Creates a UserEntityMapper for Koin through reflection. The class's first public constructor and
 * the scope go to X for an argument array. That array and the constructor then go to I, and the
 * result is cast. The DEBUG branches perform the same calls as the plain ones, wrapped in U0 and
 * followed by a log line in milliseconds.
 */
package app.di.factories

import app.data.mapper.UserEntityMapper
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class UserEntityMapperFactory : Function2<Scope, DefinitionParameters, UserEntityMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserEntityMapper {
        val kClass = UserEntityMapper::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:".plus(kClass))
        }
        // getConstructors includes only public constructors and does not order them, so this
        // choice is stable only with one.
        val constructor: Constructor<*>? = kClass.java.constructors.firstOrNull()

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
        return instance as UserEntityMapper
    }
}
