package app.di.factories

import app.workout.tracker.actions.WorkoutViewModel

/** Builds [WorkoutViewModel] through its first public constructor, timing each step when debug logging is on. */
object WorkoutViewModelFactory : (w.a.c.p.a, w.a.c.m.a) -> WorkoutViewModel {

    override fun invoke(
        scope: w.a.c.p.a,
        params: w.a.c.m.a
    ): WorkoutViewModel {
        val kClass = WorkoutViewModel::class

        val koin = scope.g

        val logger = koin.b


        // Reading the level before logging keeps the name lookup and string build out of non-debug
        // runs.
        if (logger.a == w.a.c.k.b_2.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        // Public constructors only, in unspecified order; a second public one can change the pick,
        // and none throws IllegalStateException.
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

        // Throws if the result is null or not this type.
        return (result as WorkoutViewModel)
    }
}
