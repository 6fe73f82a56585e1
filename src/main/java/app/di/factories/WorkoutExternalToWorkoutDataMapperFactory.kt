/*
 * Instantiates WorkoutExternalToWorkoutDataMapper by reflection: the constructor found for its
 * class is invoked with an argument array derived from p1, and the result is returned cast to that
 * type. The logger at p1.g.b is consulted three separate times, so DEBUG output for the class,
 * arguments and instance can differ if its level changes mid-call.
 */
package app.di.factories

import app.fitness.running.domain.mapper.WorkoutExternalToWorkoutDataMapper
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

object WorkoutExternalToWorkoutDataMapperFactory : Function2<w.a.c.p.a, w.a.c.m.a, WorkoutExternalToWorkoutDataMapper> {
    override fun invoke(p1: w.a.c.p.a, p2: w.a.c.m.a): WorkoutExternalToWorkoutDataMapper {
        // try to find its constructor
        val kClass: KClass<*> = b.d.b.a.a.F(p1, "\$this\$factory", p2, "it", WorkoutExternalToWorkoutDataMapper::class.java)
        val logger = p1.g.b
        if (logger.a == w.a.c.k.b_2.DEBUG) {
            b.d.b.a.a.P(kClass, b.d.b.a.a.v("!- creating class:"), logger)
        }
        // This lookup must succeed before any arguments are produced, since X needs the
        // constructor; a null result throws IllegalStateException naming the class.
        val ctor: Constructor<*> = b.d.b.a.a.S(kClass, "kClass.java.constructors") as Constructor<*>?
            ?: throw IllegalStateException(
                b.d.b.a.a.r(kClass, b.d.b.a.a.v("No constructor found for class '"), '\'').toString()
            )
        // convert parameters to arguments
        val args: Array<Any?> = if (p1.g.b.a == w.a.c.k.b_2.DEBUG) {
            val measured = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.X(ctor, p1) }
            b.d.b.a.a.J("!- got arguments in ", measured.second, " ms", p1.g.b)
            measured.first
        } else {
            q.f0.o.b.w0.m.p1.c.X(ctor, p1)
        }
        // now let's invoke our constructor
        val instance = if (p1.g.b.a == w.a.c.k.b_2.DEBUG) {
            val measured = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.I(args, ctor) }
            b.d.b.a.a.J("!- created instance in ", measured.second, " ms", p1.g.b)
            measured.first
        } else {
            q.f0.o.b.w0.m.p1.c.I(args, ctor)
        }
        return instance as WorkoutExternalToWorkoutDataMapper
    }
}
