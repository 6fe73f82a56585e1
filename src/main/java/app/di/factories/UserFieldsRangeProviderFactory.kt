package app.di.factories

import app.domain.providers.UserFieldsRangeProviderImpl
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds [UserFieldsRangeProviderImpl] through its first public constructor,
 * timing argument resolution and instantiation when the logger is at DEBUG.
 */
object UserFieldsRangeProviderFactory : Function2<Scope, DefinitionParameters, UserFieldsRangeProviderImpl> {
    override fun invoke(scope: Scope, it: DefinitionParameters): UserFieldsRangeProviderImpl {
        val kClass = UserFieldsRangeProviderImpl::class
        val clazz = kClass.java
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:${clazz.name}")
        }
        // Class.constructors holds only public constructors, in an order the JVM leaves
        // unspecified, so with several the pick is not fixed; with none the exception is thrown
        // before X is called.
        val constructor = clazz.constructors.firstOrNull()
            ?: throw IllegalStateException("No constructor found for class '${clazz.name}'")

        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val pair = q.f0.o.b.w0.m.p1.c.U0 {
                q.f0.o.b.w0.m.p1.c.X(constructor, scope)
            }
            scope._koin._logger.debug("!- got arguments in ${pair.second} ms")
            pair.first
        } else {
            q.f0.o.b.w0.m.p1.c.X(constructor, scope)
        }

        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            val pair = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.I(args, constructor) }
            scope._koin._logger.debug("!- created instance in ${pair.second} ms")
            pair.first
        } else {
            q.f0.o.b.w0.m.p1.c.I(args, constructor)
        }
        return instance as UserFieldsRangeProviderImpl
    }
}
