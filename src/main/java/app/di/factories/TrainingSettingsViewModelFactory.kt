/*
 * Produces TrainingSettingsViewModel through reflective construction, in an order where each step
 * consumes the result of the one before: class, constructor, arguments built from p1, instance.
 * Any failure in these steps propagates as an exception, since nothing is caught; the only
 * explicit throw is for a missing constructor.
 */
package app.di.factories

import app.fitness.running.ui.settings.training_settings.TrainingSettingsViewModel
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

object TrainingSettingsViewModelFactory : Function2<w.a.c.p.a, w.a.c.m.a, TrainingSettingsViewModel> {
    override fun invoke(p1: w.a.c.p.a, p2: w.a.c.m.a): TrainingSettingsViewModel {
        // try to find its constructor
        val kClass: KClass<*> = b.d.b.a.a.F(p1, "\$this\$factory", p2, "it", TrainingSettingsViewModel::class.java)
        val logger = p1.g.b
        if (logger.a == w.a.c.k.b_2.DEBUG) {
            b.d.b.a.a.P(kClass, b.d.b.a.a.v("!- creating class:"), logger)
        }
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
        // The cast turns the untyped instance into the declared return type and throws
        // ClassCastException if the types do not match.
        return instance as TrainingSettingsViewModel
    }
}
