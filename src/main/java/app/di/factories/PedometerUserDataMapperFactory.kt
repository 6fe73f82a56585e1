package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.InstanceBuilderKt

import app.mapper.PedometerUserDataMapper

/** Builds [PedometerUserDataMapper] through its first public constructor, timing each step when debug logging is on. */
object PedometerUserDataMapperFactory : (Scope, DefinitionParameters) -> PedometerUserDataMapper {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): PedometerUserDataMapper {
        val kClass = PedometerUserDataMapper::class

        val koin = scope.g

        val logger = koin.b


        if (logger.a == Level.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // With no public constructor this throws IllegalStateException naming the class; with
        // several, the order Java returns is unspecified.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '$kClass'")

        // Debug and non-debug paths must produce the same arguments; only the log line differs.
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

        // A null result fails this non-null cast, as does one of the wrong type.
        return (result as PedometerUserDataMapper)
    }
}
