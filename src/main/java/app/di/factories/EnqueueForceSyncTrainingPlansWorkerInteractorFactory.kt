package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.InstanceBuilderKt

import app.training.sync.EnqueueForceSyncTrainingPlansWorkerInteractor

/** Builds [EnqueueForceSyncTrainingPlansWorkerInteractor] through its first public constructor, timing each step when debug logging is on. */
object EnqueueForceSyncTrainingPlansWorkerInteractorFactory : (Scope, DefinitionParameters) -> EnqueueForceSyncTrainingPlansWorkerInteractor {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): EnqueueForceSyncTrainingPlansWorkerInteractor {
        val kClass = EnqueueForceSyncTrainingPlansWorkerInteractor::class

        val koin = scope.g

        val logger = koin.b


        // The level test guards string building, so non-debug runs skip the interpolation.
        if (logger.a == Level.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // getConstructors returns public ones only and promises no order, so adding a second
        // public constructor can change which one is used.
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

        // The cast throws if the result is null or of another type.
        return (result as EnqueueForceSyncTrainingPlansWorkerInteractor)
    }
}
