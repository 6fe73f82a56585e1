/*
 * Makes a PrefsManager by reflection in compact form: constructor lookup, arguments from X using
 * the scope, instance from I, then a cast. When logger.a equals DEBUG, a creation message is
 * written and the two reflective calls are timed through U0.
 */
package app.di.factories

import app.storage.prefs.PrefsManager

/** Builds [PrefsManager] through its first public constructor, timing each step when debug logging is on. */
object PrefsManagerFactory : (w.a.c.p.a, w.a.c.m.a) -> PrefsManager {
    override fun invoke(scope: w.a.c.p.a, params: w.a.c.m.a): PrefsManager {
        val kClass = PrefsManager::class
        val logger = scope.g.b
        if (logger.a == w.a.c.k.b_2.DEBUG) logger.debug("!- creating class:${kClass.java.name}")
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '$kClass'")

        val args: Array<Any?> = if (logger.a == w.a.c.k.b_2.DEBUG) {
            val (result, d) = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.X(constructor, scope) }
            logger.debug("!- got arguments in $d ms"); result
        } else q.f0.o.b.w0.m.p1.c.X(constructor, scope)

        // The whole if expression is cast, so both branches must yield a PrefsManager or the cast
        // throws.
        return (if (logger.a == w.a.c.k.b_2.DEBUG) {
            val (inst, d) = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.I(args, constructor) }
            logger.debug("!- created instance in $d ms"); inst
        } else q.f0.o.b.w0.m.p1.c.I(args, constructor)) as PrefsManager
    }
}
