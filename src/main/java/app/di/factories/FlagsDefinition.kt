/*
 * Creates a fresh Flags with no dependencies. Whether lookups share it depends on how the module
 * registers this definition.
 */
package app.di.factories

import app.pedometer.Flags
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ServiceRegistrationModule's definition of the pedometer-service binding state a pedometer
 * fragment holds. PedometerServiceBinderFactory builds app.ui.pedometer.PedometerServiceBinder,
 * which the tree does not hold; Flags is the state that binder kept.
 */
object FlagsDefinition : (Scope, DefinitionParameters) -> Flags {
    override fun invoke(scope: Scope, params: DefinitionParameters): Flags = Flags()
}
