package app.di.factories

import app.data.mapper.TrainingPlanDataEntityMapper
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds [TrainingPlanDataEntityMapper] through its first public constructor,
 * timing argument resolution and instantiation when the logger is at DEBUG.
 */
object TrainingPlanDataEntityMapperFactory : Function2<Scope, DefinitionParameters, TrainingPlanDataEntityMapper> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TrainingPlanDataEntityMapper {
        val kClass = TrainingPlanDataEntityMapper::class
        val clazz = kClass.java
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:${clazz.name}")
        }
        // Only public constructors are listed, in an order the JVM leaves open, so with several
        // the choice is not fixed; with none the exception is thrown before any argument
        // resolution.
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
        // The cast throws ClassCastException for an object of any other type from I.
        return instance as TrainingPlanDataEntityMapper
    }
}
