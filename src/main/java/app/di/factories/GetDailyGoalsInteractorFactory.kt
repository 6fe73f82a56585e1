package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.InstanceBuilderKt

import app.dailygoal.interactor.GetDailyGoalsInteractor

/** Builds [GetDailyGoalsInteractor] through its first public constructor, timing each step when debug logging is on. */
object GetDailyGoalsInteractorFactory : (Scope, DefinitionParameters) -> GetDailyGoalsInteractor {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): GetDailyGoalsInteractor {
        val kClass = GetDailyGoalsInteractor::class

        val koin = scope.g

        val logger = koin.b


        if (logger.a == Level.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // Java gives public constructors only, with no order promised; an empty list ends in
        // IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '$kClass'")

        // Whichever branch runs, the same array comes back; debug only adds a timing log.
        val args: Array<Any?> = if (logger.a == Level.DEBUG) {

            val (result, duration) = q.f0.o.b.w0.m.p1.c.U0 {
                InstanceBuilderKt.getArguments(constructor, scope)
            }

            logger.debug("!- got arguments in $duration ms")
            result

        } else {

            InstanceBuilderKt.getArguments(constructor, scope)

        }

        // Must follow the args step, whose array it consumes.
        val result: Any? = if (logger.a == Level.DEBUG) {
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 {
                InstanceBuilderKt.createInstance(args, constructor)
            }
            logger.debug("!- created instance in $duration ms")
            instance
        } else {
            InstanceBuilderKt.createInstance(args, constructor)
        }

        // A null or mistyped result fails here.
        return (result as GetDailyGoalsInteractor)
    }
}
