/*
 * Instantiates HomeViewModel reflectively for a scope, as a stateless object that is itself the
 * two-parameter factory function. The steps run in this order: name log, constructor lookup,
 * argument array from X, instance from I, cast. When logger.a is DEBUG, the middle two steps are
 * timed by U0 and logged.
 */
package app.di.factories

import app.home.goals.HomeViewModel

/** Builds [HomeViewModel] through its first public constructor, timing each step when debug logging is on. */
object HomeViewModelFactory : (w.a.c.p.a, w.a.c.m.a) -> HomeViewModel {

    override fun invoke(
        scope: w.a.c.p.a,
        params: w.a.c.m.a
    ): HomeViewModel {
        val kClass = HomeViewModel::class

        val koin = scope.g

        val logger = koin.b


        // The name is logged before the constructor lookup, so it appears even if the lookup below
        // throws.
        if (logger.a == w.a.c.k.b_2.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '$kClass'")

        val args: Array<Any?> = if (logger.a == w.a.c.k.b_2.DEBUG) {

            val (result, duration) = q.f0.o.b.w0.m.p1.c.U0 {
                q.f0.o.b.w0.m.p1.c.X(constructor, scope)
            }

            logger.debug("!- got arguments in $duration ms")
            result

        } else {

            q.f0.o.b.w0.m.p1.c.X(constructor, scope)

        }

        // logger.a is read again here rather than reused, so this branch follows its value at this
        // moment.
        val result: Any? = if (logger.a == w.a.c.k.b_2.DEBUG) {
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 {
                q.f0.o.b.w0.m.p1.c.I(args, constructor)
            }
            logger.debug("!- created instance in $duration ms")
            instance
        } else {
            q.f0.o.b.w0.m.p1.c.I(args, constructor)
        }

        return (result as HomeViewModel)
    }
}
