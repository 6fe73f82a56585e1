package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.InstanceBuilderKt

import app.home.goals.HomeViewModel

/** Builds [HomeViewModel] through its first public constructor, timing each step when debug logging is on. */
object HomeViewModelFactory : (Scope, DefinitionParameters) -> HomeViewModel {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): HomeViewModel {
        val kClass = HomeViewModel::class

        val koin = scope.g

        val logger = koin.b


        if (logger.a == Level.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // Java lists only public constructors, in no guaranteed order, so with several the pick is
        // unspecified; with none, error throws IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '$kClass'")

        // Both branches yield the same array; the debug one adds only the logged duration.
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

        // A null result also fails this cast.
        return (result as HomeViewModel)
    }
}
