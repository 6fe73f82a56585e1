package app.di.factories

import app.domain.interactor.training_plan.SyncTrainingPlansInterector
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds [SyncTrainingPlansInterector] through its first public constructor,
 * timing argument resolution and instantiation when the logger is at DEBUG.
 */
object SyncTrainingPlansInteractorFactory : Function2<Scope, DefinitionParameters, SyncTrainingPlansInterector> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SyncTrainingPlansInterector {
        val kClass = SyncTrainingPlansInterector::class
        val clazz = kClass.java
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:${clazz.name}")
        }
        // Class.constructors holds only public constructors, in an order the JVM does not define,
        // so the pick is fixed only when there is one; with none the exception is thrown before X
        // runs.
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
        return instance as SyncTrainingPlansInterector
    }
}
