/*
 * Creates a GetPedometerUserDataInteractor without naming its constructor parameters in code: the
 * constructor is looked up at run time and its arguments are produced from p1. The object holds no
 * fields, so every call repeats the whole lookup and invocation.
 */
package app.di.factories

import app.fitness.running.domain.interactor.user.GetPedometerUserDataInteractor
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

object GetPedometerUserDataInteractorFactory : Function2<w.a.c.p.a, w.a.c.m.a, GetPedometerUserDataInteractor> {
    override fun invoke(p1: w.a.c.p.a, p2: w.a.c.m.a): GetPedometerUserDataInteractor {
        // try to find its constructor
        val kClass: KClass<*> = b.d.b.a.a.F(p1, "\$this\$factory", p2, "it", GetPedometerUserDataInteractor::class.java)
        val logger = p1.g.b
        if (logger.a == w.a.c.k.b_2.DEBUG) {
            b.d.b.a.a.P(kClass, b.d.b.a.a.v("!- creating class:"), logger)
        }
        // Lookup failure surfaces as IllegalStateException whose message wraps the class between
        // "No constructor found for class '" and a closing quote.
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
        // The untyped result of invoking the constructor is cast here, so anything other than a
        // GetPedometerUserDataInteractor raises ClassCastException inside this method rather than
        // at the caller.
        return instance as GetPedometerUserDataInteractor
    }
}
