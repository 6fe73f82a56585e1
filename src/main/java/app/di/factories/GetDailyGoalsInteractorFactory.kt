/*
 * Returns a fresh GetDailyGoalsInteractor built by reflection from the given scope. The one method
 * takes a constructor of the class, gets an argument array from X, and passes the array and the
 * constructor to I. Debug output only wraps these calls: both branches of each if call the same
 * function with the same inputs, so the result does not depend on logging.
 */
package app.di.factories

import app.dailygoal.interactor.GetDailyGoalsInteractor

/** Builds [GetDailyGoalsInteractor] through its first public constructor, timing each step when debug logging is on. */
object GetDailyGoalsInteractorFactory : (w.a.c.p.a, w.a.c.m.a) -> GetDailyGoalsInteractor {

    override fun invoke(
        scope: w.a.c.p.a,
        params: w.a.c.m.a
    ): GetDailyGoalsInteractor {
        val kClass = GetDailyGoalsInteractor::class

        val koin = scope.g

        val logger = koin.b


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

        val result: Any? = if (logger.a == w.a.c.k.b_2.DEBUG) {
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 {
                q.f0.o.b.w0.m.p1.c.I(args, constructor)
            }
            logger.debug("!- created instance in $duration ms")
            instance
        } else {
            q.f0.o.b.w0.m.p1.c.I(args, constructor)
        }

        return (result as GetDailyGoalsInteractor)
    }
}
