/*
 * Hands out a new step counter on each call and subscribes it to the shared StepCounterManager, so
 * every requester gets its own counter fed by the same manager.
 */
package app.di.factories

import app.steps.counter.StepCounter
import app.steps.counter.StepCounterManager
import java.lang.ref.WeakReference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ServiceRegistrationModule's definition of a step counter: a new counter registered with the
 * manager. The manager keeps only a weak reference, so the caller must hold the counter.
 */
object StepCounterDefinition : (Scope, DefinitionParameters) -> StepCounter {
    override fun invoke(scope: Scope, params: DefinitionParameters): StepCounter {
        val manager = scope.get<StepCounterManager>()
        val counter = StepCounterManager.StepCounterImpl()
        // The entry is weak: once no caller holds the counter it can be collected, after which the
        // reference yields null. Each call adds one more entry to listeners.
        manager.listeners.add(WeakReference(counter))
        return counter
    }
}
