/*
 * Builds an InAppProductDataMapper by reflection and returns it typed: the constructor taken from
 * its KClass receives arguments produced from p1. The object is a stateless Function2, so it can
 * be passed wherever a two-argument function of these types is expected and called any number of
 * times.
 */
package app.di.factories

import app.fitness.billing.domain.mapper.InAppProductDataMapper
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

object InAppProductDataMapperFactory : Function2<w.a.c.p.a, w.a.c.m.a, InAppProductDataMapper> {
    override fun invoke(p1: w.a.c.p.a, p2: w.a.c.m.a): InAppProductDataMapper {
        // try to find its constructor
        val kClass: KClass<*> = b.d.b.a.a.F(p1, "\$this\$factory", p2, "it", InAppProductDataMapper::class.java)
        val logger = p1.g.b
        if (logger.a == w.a.c.k.b_2.DEBUG) {
            b.d.b.a.a.P(kClass, b.d.b.a.a.v("!- creating class:"), logger)
        }
        // If nothing comes back, the call stops here with IllegalStateException before any
        // argument is produced or any constructor is run.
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
        // An instance of any other type fails this cast with ClassCastException.
        return instance as InAppProductDataMapper
    }
}
