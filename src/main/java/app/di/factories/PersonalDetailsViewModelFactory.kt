package app.di.factories

import app.ui.settings.personal_details.PersonalDetailsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds [PersonalDetailsViewModel] through its first public constructor,
 * timing argument resolution and instantiation when the logger is at DEBUG.
 */
object PersonalDetailsViewModelFactory : Function2<Scope, DefinitionParameters, PersonalDetailsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PersonalDetailsViewModel {
        val kClass = PersonalDetailsViewModel::class
        val clazz = kClass.java
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:${clazz.name}")
        }
        // Class.constructors returns only public ones, in an unspecified order, so with several
        // the choice is not fixed; with none the call stops here and nothing is resolved from the
        // scope.
        val constructor = clazz.constructors.firstOrNull()
            ?: throw IllegalStateException("No constructor found for class '${clazz.name}'")

        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val pair = q.f0.o.b.w0.m.p1.c.U0 {
                q.f0.o.b.w0.m.p1.c.X(constructor, scope)
            }
            scope._koin._logger.debug("!- got arguments in ${pair.second} ms")
            pair.first
        } else {
            q.f0.o.b.w0.m.p1.c.X(constructor, scope)
        }

        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            val pair = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.I(args, constructor) }
            scope._koin._logger.debug("!- created instance in ${pair.second} ms")
            pair.first
        } else {
            q.f0.o.b.w0.m.p1.c.I(args, constructor)
        }
        return instance as PersonalDetailsViewModel
    }
}
