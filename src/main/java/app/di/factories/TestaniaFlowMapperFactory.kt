/*
 * Creates TestaniaFlowMapper through reflection each time invoke is called, and keeps no state in
 * the object. It reads the logger from scope.g.b, picks a public constructor, gets the arguments
 * from X and the instance from I, and casts the result. When logger.a equals DEBUG, the class name
 * is logged first and both reflective calls are timed through U0.
 */
package app.di.factories

import app.mapper.TestaniaFlowMapper

/** Builds [TestaniaFlowMapper] through its first public constructor, timing each step when debug logging is on. */
object TestaniaFlowMapperFactory : (w.a.c.p.a, w.a.c.m.a) -> TestaniaFlowMapper {

    override fun invoke(
        scope: w.a.c.p.a,
        params: w.a.c.m.a
    ): TestaniaFlowMapper {
        val kClass = TestaniaFlowMapper::class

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

        return (result as TestaniaFlowMapper)
    }
}
