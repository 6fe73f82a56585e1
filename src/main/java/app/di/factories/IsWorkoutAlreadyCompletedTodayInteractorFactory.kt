/*
 * Yields an IsWorkoutAlreadyCompletedTodayInteractor by calling one of its public constructors
 * through reflection. The scope passed to invoke is the only source of both the logger, through
 * scope.g.b, and the constructor arguments, through X. Three checks of logger.a against DEBUG
 * decide whether to write a creation message and whether to wrap argument building and
 * instantiation in U0 for timing.
 */
package app.di.factories

import app.workout.interactor.IsWorkoutAlreadyCompletedTodayInteractor

/** Builds [IsWorkoutAlreadyCompletedTodayInteractor] through its first public constructor, timing each step when debug logging is on. */
object IsWorkoutAlreadyCompletedTodayInteractorFactory : (w.a.c.p.a, w.a.c.m.a) -> IsWorkoutAlreadyCompletedTodayInteractor {

    override fun invoke(
        scope: w.a.c.p.a,
        params: w.a.c.m.a
    ): IsWorkoutAlreadyCompletedTodayInteractor {
        val kClass = IsWorkoutAlreadyCompletedTodayInteractor::class

        val koin = scope.g

        val logger = koin.b


        if (logger.a == w.a.c.k.b_2.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // getConstructors returns public constructors only, and an empty array ends here with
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

        return (result as IsWorkoutAlreadyCompletedTodayInteractor)
    }
}
