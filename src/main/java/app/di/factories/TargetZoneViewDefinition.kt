package app.di.factories

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Picks the leading definition when the first parameter is true, the trailing one otherwise (see ConditionalFactory). */
class TargetZoneViewDefinition<T>(
    leading: (Scope, DefinitionParameters) -> T,
    trailing: (Scope, DefinitionParameters) -> T
) : (Scope, DefinitionParameters) -> T by ConditionalFactory(leading, trailing)
