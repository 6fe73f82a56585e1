package app.di.factories

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.InstanceBuilderKt

import app.storage.prefs.PrefsManager

/** Builds [PrefsManager] through its first public constructor, timing each step when debug logging is on. */
object PrefsManagerFactory : (Scope, DefinitionParameters) -> PrefsManager {
    override fun invoke(scope: Scope, params: DefinitionParameters): PrefsManager {
        val kClass = PrefsManager::class
        val logger = scope.g.b
        if (logger.a == Level.DEBUG) logger.debug("!- creating class:${kClass.java.name}")
        // Only public constructors count, and their order is unspecified; none at all throws
        // IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '$kClass'")

        val args: Array<Any?> = if (logger.a == Level.DEBUG) {
            val (result, d) = q.f0.o.b.w0.m.p1.c.U0 { InstanceBuilderKt.getArguments(constructor, scope) }
            logger.debug("!- got arguments in $d ms"); result
        } else InstanceBuilderKt.getArguments(constructor, scope)

        // Runs after args exist, since that array is passed in; the cast throws on null or another
        // type.
        return (if (logger.a == Level.DEBUG) {
            val (inst, d) = q.f0.o.b.w0.m.p1.c.U0 { InstanceBuilderKt.createInstance(args, constructor) }
            logger.debug("!- created instance in $d ms"); inst
        } else InstanceBuilderKt.createInstance(args, constructor)) as PrefsManager
    }
}
