/*
 * Produces an EnqueueForceSyncTrainingPlansWorkerInteractor reflectively each time invoke runs,
 * and keeps no state between calls. The logger comes from scope.g.b. logger.a is compared with
 * DEBUG before each of three stages: announcing the class name, building the arguments and calling
 * I. Under DEBUG, the two working stages run inside U0, whose pair supplies both the value and a
 * duration for the log line.
 */
package app.di.factories

import app.training.sync.EnqueueForceSyncTrainingPlansWorkerInteractor

/** Builds [EnqueueForceSyncTrainingPlansWorkerInteractor] through its first public constructor, timing each step when debug logging is on. */
object EnqueueForceSyncTrainingPlansWorkerInteractorFactory : (w.a.c.p.a, w.a.c.m.a) -> EnqueueForceSyncTrainingPlansWorkerInteractor {

    override fun invoke(
        scope: w.a.c.p.a,
        params: w.a.c.m.a
    ): EnqueueForceSyncTrainingPlansWorkerInteractor {
        val kClass = EnqueueForceSyncTrainingPlansWorkerInteractor::class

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

        return (result as EnqueueForceSyncTrainingPlansWorkerInteractor)
    }
}
