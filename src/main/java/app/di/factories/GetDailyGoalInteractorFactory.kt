/*
 * Builds the interactor by reflection in three ordered steps: choose a constructor, resolve its
 * arguments from the scope with X, then create the instance from those arguments and the
 * constructor with I. At DEBUG level each of the last two steps runs inside U0, and the second
 * value of the returned pair is logged as milliseconds.
 */
package app.di.factories

import app.dailygoal.interactor.GetDailyGoalInteractor
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds [GetDailyGoalInteractor] through its first public constructor,
 * timing argument resolution and instantiation when the logger is at DEBUG.
 */
object GetDailyGoalInteractorFactory : Function2<Scope, DefinitionParameters, GetDailyGoalInteractor> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetDailyGoalInteractor {
        val kClass = GetDailyGoalInteractor::class
        val clazz = kClass.java
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:${clazz.name}")
        }
        // Only public constructors are listed, in no order the JVM specifies, so a class with
        // several may get any of them; an empty list throws before X is ever called.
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
        return instance as GetDailyGoalInteractor
    }
}
