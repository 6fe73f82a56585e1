package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.InstanceBuilderKt

import app.dailygoal.coroutine.DailyGoalNotificationHelper

/** Builds [DailyGoalNotificationHelper] through its first public constructor, timing each step when debug logging is on. */
object DailyGoalNotificationHelperFactory : (Scope, DefinitionParameters) -> DailyGoalNotificationHelper {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): DailyGoalNotificationHelper {
        val kClass = DailyGoalNotificationHelper::class

        val koin = scope.g

        val logger = koin.b


        // Guarding on the level keeps the class-name string from being built outside debug.
        if (logger.a == Level.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // Java returns only public constructors, unordered; with several the pick is unspecified,
        // with none this throws IllegalStateException.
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

        // Needs args from the step above; both branches make the same call, debug only logging the
        // time.
        val result: Any? = if (logger.a == Level.DEBUG) {
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 {
                InstanceBuilderKt.createInstance(args, constructor)
            }
            logger.debug("!- created instance in $duration ms")
            instance
        } else {
            InstanceBuilderKt.createInstance(args, constructor)
        }

        return (result as DailyGoalNotificationHelper)
    }
}
