/*
 * Provides a ValidatePurchasesInteractor to Koin by building it reflectively. Control passes from
 * constructor lookup, to an argument array obtained from X with the scope, to I, which is given
 * that array and the constructor, and ends in a cast to the target type. DEBUG logging brackets
 * both calls with timing messages and reads the logger level afresh at each check.
 */
package app.di.factories

import billing.domain.interactor.ValidatePurchasesInteractor
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ValidatePurchasesInteractorFactory : Function2<Scope, DefinitionParameters, ValidatePurchasesInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidatePurchasesInteractor {
        val kClass = ValidatePurchasesInteractor::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:".plus(kClass))
        }
        val constructor: Constructor<*>? = kClass.java.constructors.firstOrNull()

        // A class with only non-public constructors reaches this IllegalStateException, whose
        // message names the class.
        if (constructor == null) throw IllegalStateException("No constructor found for class '${kClass}'")

        // Resolve constructor arguments, timing the lookup when debug logging is on
        val arr: Array<Any> =
        if (logger.level == Level.DEBUG) {
            // The value before the comma is the argument array and the one after is logged with "
            // ms".
            val (arr, duration) = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.X(constructor, scope) }
            logger.debug("!- got arguments in ".plus(duration).plus(" ms"))
            arr
        } else { q.f0.o.b.w0.m.p1.c.X(constructor, scope) }
        val instance: Any =
        if (logger.level == Level.DEBUG) {
            val (instance, duration) = q.f0.o.b.w0.m.p1.c.U0 { q.f0.o.b.w0.m.p1.c.I<Any>(arr, constructor) }
            logger.debug("!- created instance in ".plus(duration).plus(" ms"))
            instance
        } else { q.f0.o.b.w0.m.p1.c.I<Any>(arr, constructor) }
        return instance as ValidatePurchasesInteractor
    }
}
