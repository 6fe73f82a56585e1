package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.InstanceBuilderKt

import app.workout.interactor.IsWorkoutAlreadyCompletedTodayInteractor

/** Builds [IsWorkoutAlreadyCompletedTodayInteractor] through its first public constructor, timing each step when debug logging is on. */
object IsWorkoutAlreadyCompletedTodayInteractorFactory : (Scope, DefinitionParameters) -> IsWorkoutAlreadyCompletedTodayInteractor {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): IsWorkoutAlreadyCompletedTodayInteractor {
        val kClass = IsWorkoutAlreadyCompletedTodayInteractor::class

        val koin = scope.g

        val logger = koin.b


        // The level check spares the string build when debug logging is off.
        if (logger.a == Level.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // getConstructors yields public constructors only, in no guaranteed order, so with several
        // the choice is unspecified; with none, IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '$kClass'")

        val args: Array<Any?> = if (logger.a == Level.DEBUG) {

            val (result, duration) = q.f0.o.b.w0.m.p1.c.U0 {
                InstanceBuilderKt.getArguments(constructor, scope)
            }

            logger.debug("!- got arguments in $duration ms")
            result

        } else {

            InstanceBuilderKt.getArguments(constructor, scope)

        }

        // Depends on args from the previous step; both branches make the same call.
        val result: Any? = if (logger.a == Level.DEBUG) {
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 {
                InstanceBuilderKt.createInstance(args, constructor)
            }
            logger.debug("!- created instance in $duration ms")
            instance
        } else {
            InstanceBuilderKt.createInstance(args, constructor)
        }

        return (result as IsWorkoutAlreadyCompletedTodayInteractor)
    }
}
