package app.di.factories

import app.workout.interactor.IsCanShowSecondWorkoutInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class IsCanShowSecondWorkoutInteractorFactory : Function2<Scope, DefinitionParameters, IsCanShowSecondWorkoutInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IsCanShowSecondWorkoutInteractor {
        val kClass = IsCanShowSecondWorkoutInteractor::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:".plus(kClass))
        }
        val constructor: Constructor<*>? = kClass.java.constructors.firstOrNull()

        // Fails fast with IllegalStateException naming the class when it exposes no public
        // constructor.
        if (constructor == null) throw IllegalStateException("No constructor found for class '${kClass}'")

        // Resolve constructor arguments, timing the lookup when debug logging is on
        val arr: Array<Any> =
        if (logger.level == Level.DEBUG) {
            // The first destructured component is the same Array<Any> that the non-debug branch
            // gets directly from X.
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
        return instance as IsCanShowSecondWorkoutInteractor
    }
}
