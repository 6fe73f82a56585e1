/*
 * Binds the RangeProvider interface to DefaultRangeProvider, created with no arguments, so every
 * caller that resolves RangeProvider gets the default ranges.
 */
package app.di.factories

import app.units.DefaultRangeProvider
import app.units.labels.RangeProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * RunningModule's definition of the user-field value ranges. UserFieldsRangeProviderFactory builds
 * app.domain.providers.UserFieldsRangeProviderImpl, which the tree does not hold; DefaultRangeProvider
 * is the RangeProvider it has.
 */
object RangeProviderDefinition : (Scope, DefinitionParameters) -> RangeProvider {
    override fun invoke(scope: Scope, params: DefinitionParameters): RangeProvider = DefaultRangeProvider()
}
