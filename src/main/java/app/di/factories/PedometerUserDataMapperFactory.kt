/*
 * Constructs PedometerUserDataMapper reflectively and returns it typed, and the object holds no
 * fields. Arguments come from X(constructor, scope) and the instance from I(args, constructor), in
 * that order. Under DEBUG, each of these calls runs inside U0 and a message reports its duration.
 */
package app.di.factories

import app.mapper.PedometerUserDataMapper

/** Builds [PedometerUserDataMapper] through its first public constructor, timing each step when debug logging is on. */
object PedometerUserDataMapperFactory : (w.a.c.p.a, w.a.c.m.a) -> PedometerUserDataMapper {

    override fun invoke(
        scope: w.a.c.p.a,
        params: w.a.c.m.a
    ): PedometerUserDataMapper {
        val kClass = PedometerUserDataMapper::class

        val koin = scope.g

        val logger = koin.b


        if (logger.a == w.a.c.k.b_2.DEBUG) {
            val name = kClass.java.name
            logger.debug("!- creating class:$name")
        }

        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '$kClass'")

        // Both branches give the same array. The DEBUG branch only adds the duration message after
        // destructuring the pair from U0.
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

        return (result as PedometerUserDataMapper)
    }
}
