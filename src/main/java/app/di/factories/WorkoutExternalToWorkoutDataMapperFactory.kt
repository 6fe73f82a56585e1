package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.InstanceBuilderKt

import app.fitness.running.domain.mapper.WorkoutExternalToWorkoutDataMapper
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

/**
 * Takes the constructor from kClass, resolves its arguments from p1, then invokes it.
 */
object WorkoutExternalToWorkoutDataMapperFactory : Function2<Scope, DefinitionParameters, WorkoutExternalToWorkoutDataMapper> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): WorkoutExternalToWorkoutDataMapper {
        // try to find its constructor
        val kClass: KClass<*> = b.d.b.a.a.F(p1, "\$this\$factory", p2, "it", WorkoutExternalToWorkoutDataMapper::class.java)
        val logger = p1.g.b
        if (logger.a == Level.DEBUG) {
            b.d.b.a.a.P(kClass, b.d.b.a.a.v("!- creating class:"), logger)
        }
        val ctor: Constructor<*> = b.d.b.a.a.S(kClass, "kClass.java.constructors") as Constructor<*>?
            ?: throw IllegalStateException(
                b.d.b.a.a.r(kClass, b.d.b.a.a.v("No constructor found for class '"), '\'').toString()
            )
        // convert parameters to arguments
        val args: Array<Any?> = if (p1.g.b.a == Level.DEBUG) {
            // The timed block returns the arguments in measured.first. measured.second is the
            // duration logged with " ms".
            val measured = q.f0.o.b.w0.m.p1.c.U0 { InstanceBuilderKt.getArguments(ctor, p1) }
            b.d.b.a.a.J("!- got arguments in ", measured.second, " ms", p1.g.b)
            measured.first
        } else {
            InstanceBuilderKt.getArguments(ctor, p1)
        }
        // now let's invoke our constructor
        val instance = if (p1.g.b.a == Level.DEBUG) {
            // An exception from X ends the call before this point, so no constructor runs.
            val measured = q.f0.o.b.w0.m.p1.c.U0 { InstanceBuilderKt.createInstance(args, ctor) }
            b.d.b.a.a.J("!- created instance in ", measured.second, " ms", p1.g.b)
            measured.first
        } else {
            InstanceBuilderKt.createInstance(args, ctor)
        }
        return instance as WorkoutExternalToWorkoutDataMapper
    }
}
