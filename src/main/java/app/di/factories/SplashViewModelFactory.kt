package app.di.factories

import app.ui.splash.SplashViewModel
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the view model by reflection through a scope and parameters, as a definition does.
 */
class SplashViewModelFactory : Function2<Scope, DefinitionParameters, SplashViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel {
        val kClass = SplashViewModel::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:".plus(kClass))
        }
        // Returns public constructors only and in no fixed order, so one public constructor is
        // required for a stable choice.
        val constructor: Constructor<*>? = kClass.java.constructors.firstOrNull()

        // Reached when none is public.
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
        // Mismatch throws ClassCastException.
        return instance as SplashViewModel
    }
}
