package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.InstanceBuilderKt

import app.dailygoal.interactor.SendDailyGoalsInteractor

/** Builds [SendDailyGoalsInteractor] through its first public constructor, timing each step when debug logging is on. */
object SendDailyGoalsInteractorFactory : (Scope, DefinitionParameters) -> SendDailyGoalsInteractor {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): SendDailyGoalsInteractor {
        val kClass = SendDailyGoalsInteractor::class

        val koin = scope.g

        val logger = koin.b


        // Checking the level first avoids building the message string when debug is off.
        if (logger.a == Level.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // Only public constructors are listed, in no fixed order; a class with none makes error
        // throw IllegalStateException.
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

        // Uses the args from the step above, so this step must stay after it.
        val result: Any? = if (logger.a == Level.DEBUG) {
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 {
                InstanceBuilderKt.createInstance(args, constructor)
            }
            logger.debug("!- created instance in $duration ms")
            instance
        } else {
            InstanceBuilderKt.createInstance(args, constructor)
        }

        return (result as SendDailyGoalsInteractor)
    }
}
