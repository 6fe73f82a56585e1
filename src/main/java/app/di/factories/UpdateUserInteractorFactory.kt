/*
 * Builds the interactor by reflection in three steps, in order: pick a constructor, resolve its
 * arguments from the scope with X, and create the instance from those arguments and the
 * constructor with I. Under DEBUG each of the last two steps is wrapped in U0, keeping its pair's
 * first value and logging the second as milliseconds.
 */
package app.di.factories

import app.domain.interactor.user.UpdateUserInteractor
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds [UpdateUserInteractor] through its first public constructor,
 * timing argument resolution and instantiation when the logger is at DEBUG.
 */
object UpdateUserInteractorFactory : Function2<Scope, DefinitionParameters, UpdateUserInteractor> {
    override fun invoke(scope: Scope, it: DefinitionParameters): UpdateUserInteractor {
        val kClass = UpdateUserInteractor::class
        val clazz = kClass.java
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:${clazz.name}")
        }
        // Only public constructors appear here, in no order the JVM defines, so the pick is fixed
        // only for a single one; with none the exception stops the call before any argument is
        // resolved.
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
        return instance as UpdateUserInteractor
    }
}
