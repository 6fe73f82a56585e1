/*
 * Builds the interactor by reflection, in order: pick a constructor, resolve its arguments from
 * the scope with X, then build the instance from those arguments and the constructor with I. Under
 * DEBUG both calls run inside U0, which yields a pair whose first value is used and whose second
 * is logged in milliseconds.
 */
package app.di.factories

import kotlin.jvm.functions.Function2
import loginflow.domain.interactors.SignInInteractor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds [SignInInteractor] through its first public constructor,
 * timing argument resolution and instantiation when the logger is at DEBUG.
 */
object SignInInteractorFactory : Function2<Scope, DefinitionParameters, SignInInteractor> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SignInInteractor {
        val kClass = SignInInteractor::class
        val clazz = kClass.java
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:${clazz.name}")
        }
        // Only public constructors are visible here, in JVM-unspecified order, so a class with
        // several may get any of them; a class with none throws before argument resolution.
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
        return instance as SignInInteractor
    }
}
