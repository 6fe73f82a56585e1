package app.di.factories

import app.dailygoal.coroutine.DailyGoalNotificationHelper

/** Builds [DailyGoalNotificationHelper] through its first public constructor, timing each step when debug logging is on. */
object DailyGoalNotificationHelperFactory : (w.a.c.p.a, w.a.c.m.a) -> DailyGoalNotificationHelper {

    override fun invoke(
        scope: w.a.c.p.a,
        params: w.a.c.m.a
    ): DailyGoalNotificationHelper {
        val kClass = DailyGoalNotificationHelper::class

        val koin = scope.g

        val logger = koin.b


        if (logger.a == w.a.c.k.b_2.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // Class.getConstructors lists only public constructors. With none, firstOrNull yields null
        // and error throws IllegalStateException naming the class.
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

        return (result as DailyGoalNotificationHelper)
    }
}
