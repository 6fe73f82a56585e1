/*
 * Supplies SelectTrainingPlanInteractor to Koin without a hand-written constructor call. It looks
 * up the first public constructor through Java reflection, resolves each of its arguments from the
 * scope and invokes it, ignoring DefinitionParameters. Debug logging changes only the extra
 * output, not the instance built. With DEBUG on, timing of both steps is added.
 */
package app.di.factories

import app.training.sync.SelectTrainingPlanInteractor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * Koin definition that builds [SelectTrainingPlanInteractor] reflectively from its first constructor.
 */
object SelectTrainingPlanDefinition : Function2<Scope, DefinitionParameters, SelectTrainingPlanInteractor> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SelectTrainingPlanInteractor {
        val kClass = SelectTrainingPlanInteractor::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        val constructor = kClass.java.constructors.firstOrNull() ?: 
                throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
        if (scope._koin._logger.level == Level.DEBUG) {
            // Timings are only measured when debug logging is on
            val (kwargs, time) = measureDurationForResult { getArguments(constructor, scope) }
            // measureDurationForResult hands back the block's result paired with the elapsed time,
            // so the resolved arguments stay usable for the next step.
            scope._koin._logger.debug("!- got arguments in $time ms")
            val (instance, creationTime) = measureDurationForResult { createInstance(kwargs, constructor) }
            scope._koin._logger.debug("!- created instance in $creationTime ms")
            return instance as SelectTrainingPlanInteractor
        } else {
            // This is the same lookup and construction as the debug branch, written as one
            // expression with no timing.
            return createInstance(getArguments(constructor, scope), constructor) as SelectTrainingPlanInteractor
        }
    }
}
