/*
 * Returns a new SendDailyGoalsInteractor obtained by reflecting on its class rather than calling a
 * constructor directly. Data moves from the scope to X, which together with the chosen constructor
 * yields the argument array. That array then goes to I, whose result is cast. The debug branches
 * add logging and U0 timing around the same calls without changing them.
 */
package app.di.factories

import app.dailygoal.interactor.SendDailyGoalsInteractor

/** Builds [SendDailyGoalsInteractor] through its first public constructor, timing each step when debug logging is on. */
object SendDailyGoalsInteractorFactory : (w.a.c.p.a, w.a.c.m.a) -> SendDailyGoalsInteractor {

    override fun invoke(
        scope: w.a.c.p.a,
        params: w.a.c.m.a
    ): SendDailyGoalsInteractor {
        val kClass = SendDailyGoalsInteractor::class

        val koin = scope.g

        val logger = koin.b


        if (logger.a == w.a.c.k.b_2.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // Only public constructors are considered, and having none at all leads to
        // IllegalStateException.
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

        val result: Any? = if (logger.a == w.a.c.k.b_2.DEBUG) {
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 {
                q.f0.o.b.w0.m.p1.c.I(args, constructor)
            }
            logger.debug("!- created instance in $duration ms")
            instance
        } else {
            q.f0.o.b.w0.m.p1.c.I(args, constructor)
        }

        return (result as SendDailyGoalsInteractor)
    }
}
