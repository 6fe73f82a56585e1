package app.di.factories

import app.domain.interactor.testania.DebugDefaultOnboardingFlowPropertyInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DebugDefaultOnboardingFlowPropertyInteractorFactory : Function2<Scope, DefinitionParameters, DebugDefaultOnboardingFlowPropertyInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DebugDefaultOnboardingFlowPropertyInteractor {
        val kClass = DebugDefaultOnboardingFlowPropertyInteractor::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:".plus(kClass))
        }
        // Class.getConstructors returns only public constructors, in no defined order, so the
        // target class should declare exactly one.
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
        return instance as DebugDefaultOnboardingFlowPropertyInteractor
    }
}
