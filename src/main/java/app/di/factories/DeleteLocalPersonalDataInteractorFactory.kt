/*
 * Builds a DeleteLocalPersonalDataInteractor for Koin by reflection, taking its constructor
 * arguments from the scope that requested it.
 */
package app.di.factories

import app.domain.interactor.user.DeleteLocalPersonalDataInteractor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

// Builds the instance reflectively from its first public constructor, timing each step at DEBUG level.
object DeleteLocalPersonalDataInteractorFactory : Function2<Scope, DefinitionParameters, DeleteLocalPersonalDataInteractor> {
    /**
     * Returns a new object on every call, and the scope p1 is the only source of its dependencies.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): DeleteLocalPersonalDataInteractor {
        val clazz = DeleteLocalPersonalDataInteractor::class
        if (p1._koin._logger.level == Level.DEBUG) {
            p1._koin._logger.debug("!- creating class:$clazz")
        }
        val ctor = clazz.java.constructors.firstOrNull()
        // A null constructor ends resolution with IllegalStateException; for example, a class
        // whose only constructor is private reaches this branch.
        if (ctor == null) {
            throw IllegalStateException("No constructor found for class '" + clazz + "'")
        } else {
            // Arguments must be resolved before createInstance because it passes them positionally
            // to the constructor, and both branches keep that order.
            return if (p1._koin._logger.level == Level.DEBUG) {
                val (args, constructTimeMillis) = measureDurationForResult {
                    getArguments(ctor, p1)
                }
                p1._koin._logger.debug("!- got arguments in $constructTimeMillis ms")
                val (instance, instanceTimeMillis) = measureDurationForResult {
                    // The reflective result is untyped, which is why the instance is cast when it
                    // is returned.
                    createInstance(args, ctor)
                }
                p1._koin._logger.debug("!- created instance in $instanceTimeMillis ms")
                instance as DeleteLocalPersonalDataInteractor
            } else {
                createInstance(getArguments(ctor, p1), ctor) as DeleteLocalPersonalDataInteractor
            }
        }
    }
}
