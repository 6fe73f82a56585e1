package app.di.factories

import app.workout.interactor.GetWorkoutExternalByJoinIdInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class GetWorkoutExternalByJoinIdInteractorFactory : Function2<Scope, DefinitionParameters, GetWorkoutExternalByJoinIdInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetWorkoutExternalByJoinIdInteractor {
        val kClass = GetWorkoutExternalByJoinIdInteractor::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:".plus(kClass))
        }
        // Only public constructors are seen here, and Java gives no ordering among them, so a
        // class with several may get an arbitrary one.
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
        return instance as GetWorkoutExternalByJoinIdInteractor
    }
}
