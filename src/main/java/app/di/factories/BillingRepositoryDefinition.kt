/*
 * Exposes BillingRepository as PurchaseRepository, visible only inside this Kotlin module since
 * the object is internal. Its four dependencies are resolved from the Koin scope by type.
 */
package app.di.factories

import app.billing.repository.PurchaseRepository
import app.data.repository.BillingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** PersistenceModuleDefinitions' definition of the purchase repository: BillingRepository. */
internal object BillingRepositoryDefinition : (Scope, DefinitionParameters) -> PurchaseRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): PurchaseRepository =
        BillingRepository(scope.get(), scope.get(), scope.get(), scope.get())
}
