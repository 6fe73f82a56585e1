package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.InstanceBuilderKt

import app.mapper.TestaniaFlowMapper

/** Builds [TestaniaFlowMapper] through its first public constructor, timing each step when debug logging is on. */
object TestaniaFlowMapperFactory : (Scope, DefinitionParameters) -> TestaniaFlowMapper {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): TestaniaFlowMapper {
        val kClass = TestaniaFlowMapper::class

        val koin = scope.g

        val logger = koin.b


        if (logger.a == Level.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // No public constructor means IllegalStateException here; more than one leaves the choice
        // to Java's unspecified order.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '$kClass'")

        // The debug branch adds only a duration log; the array it returns must match the plain
        // branch.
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

        // Null or a different type fails this cast.
        return (result as TestaniaFlowMapper)
    }
}
