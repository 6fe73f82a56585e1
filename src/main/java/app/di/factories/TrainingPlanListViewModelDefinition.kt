/*
 * Lets Koin create TrainingPlanListViewModel by reflectively invoking its first public
 * constructor. Each argument of that constructor is fetched from the given scope.
 * DefinitionParameters supplied at the request site are not passed through. Logging at DEBUG adds
 * the class name plus separate timings for argument lookup and construction, without changing the
 * returned instance.
 */
package app.di.factories

import app.ui.trainingplanlist.TrainingPlanListViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * Koin definition that builds [TrainingPlanListViewModel] reflectively from its first constructor.
 */
object TrainingPlanListViewModelDefinition : Function2<Scope, DefinitionParameters, TrainingPlanListViewModel> {

    /**
     * Koin calls this each time the definition is resolved. Any failure to resolve a constructor
     * argument from the scope surfaces from here.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TrainingPlanListViewModel {
        val kClass = TrainingPlanListViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        val constructor = kClass.java.constructors.firstOrNull() ?: 
                throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
        if (scope._koin._logger.level == Level.DEBUG) {
            // Timings are only measured when debug logging is on
            val (kwargs, time) = measureDurationForResult { getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in $time ms")
            // Timing construction separately from argument lookup shows whether the cost lies in
            // the dependencies or in the constructor body.
            val (instance, creationTime) = measureDurationForResult { createInstance(kwargs, constructor) }
            scope._koin._logger.debug("!- created instance in $creationTime ms")
            return instance as TrainingPlanListViewModel
        } else {
            return createInstance(getArguments(constructor, scope), constructor) as TrainingPlanListViewModel
        }
    }
}
