/*
 * Forwards scope and parameters unchanged to ReceiverCacheDefinition, so the flag and anything
 * else that definition reads must still be in the parameters.
 */
package app.di.factories

import app.zone.view.TargetZoneViewProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** The target-zone view when the flag parameter (is male) is true: ReceiverCacheDefinition's MaleTargetZoneItem. */
object TargetZoneViewLeadingLambda : (Scope, DefinitionParameters) -> TargetZoneViewProvider {
    /**
     * The cast throws if the delegate returns something other than a TargetZoneViewProvider.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TargetZoneViewProvider =
        ReceiverCacheDefinition.INSTANCE.invoke(scope, params) as TargetZoneViewProvider
}
