/*
 * Ignores the scope and parameters and returns a new AltIconResProvider on each call, so it
 * depends on no other definition.
 */
package app.di.factories

import app.zone.resources.IconResProvider
import app.zone.resources.impl.AltIconResProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** RunningModule's IconResProvider when the flag parameter is true: the alternative icon. */
object StubDefinition : (Scope, DefinitionParameters) -> IconResProvider {
    override fun invoke(scope: Scope, params: DefinitionParameters): IconResProvider = AltIconResProvider()
}
