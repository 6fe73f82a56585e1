package app.di.factories

import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pedometer.steps.counter.StepCounterManager

class StepCounterManagerFactory : Function2<Scope, DefinitionParameters, StepCounterManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StepCounterManager {
        val kClass = StepCounterManager::class
        val logger = scope._koin._logger
        // Guarding on the level means the message string is only built at DEBUG.
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:".plus(kClass))
        }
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
            // This step needs arr from the previous step, so the two phases cannot be swapped.
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.I<Any>(arr, constructor) }
            logger.debug("!- created instance in ".plus(duration).plus(" ms"))
            instance
        } else { q.f0.o.b.w0.m.p1.c.I<Any>(arr, constructor) }
        return instance as StepCounterManager
    }
}
