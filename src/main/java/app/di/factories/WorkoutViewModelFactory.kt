package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.InstanceBuilderKt

import app.workout.tracker.actions.WorkoutViewModel

/** Builds [WorkoutViewModel] through its first public constructor, timing each step when debug logging is on. */
object WorkoutViewModelFactory : (Scope, DefinitionParameters) -> WorkoutViewModel {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): WorkoutViewModel {
        val kClass = WorkoutViewModel::class

        val koin = scope.g

        val logger = koin.b


        // Reading the level before logging keeps the name lookup and string build out of non-debug
        // runs.
        if (logger.a == Level.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // Public constructors only, in unspecified order; a second public one can change the pick,
        // and none throws IllegalStateException.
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

        val result: Any? = if (logger.a == Level.DEBUG) {
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 {
                InstanceBuilderKt.createInstance(args, constructor)
            }
            logger.debug("!- created instance in $duration ms")
            instance
        } else {
            InstanceBuilderKt.createInstance(args, constructor)
        }

        // Throws if the result is null or not this type.
        return (result as WorkoutViewModel)
    }
}
