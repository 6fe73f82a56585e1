/*
 * Builds the object by reflection in a fixed order: it chooses a constructor, resolves that
 * constructor's arguments from the scope with X, then creates the instance from those arguments
 * and the constructor with I. The DEBUG branches return the same values and add only a log of the
 * second part of U0's pair.
 */
package app.di.factories

import base.utils.ActiveActivitiesListener
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds [ActiveActivitiesListener] through its first public constructor,
 * timing argument resolution and instantiation when the logger is at DEBUG.
 */
object ActiveActivitiesListenerFactory : Function2<Scope, DefinitionParameters, ActiveActivitiesListener> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ActiveActivitiesListener {
        val kClass = ActiveActivitiesListener::class
        val clazz = kClass.java
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:${clazz.name}")
        }
        // Class.constructors lists only public constructors, in an order the JVM leaves
        // unspecified, so with several the pick is not fixed; with none the exception ends the
        // call before any argument is resolved.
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
        return instance as ActiveActivitiesListener
    }
}
