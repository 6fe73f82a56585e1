/*
 * Builds the workouts repository from two dependencies resolved by constructor type. It ignores
 * parameters and fails at resolution if either type has no definition.
 */
package app.di.factories

import app.data.repository.WorkoutsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** PersistenceModuleDefinitions' definition of the workouts repository. */
object WorkoutsRepositoryFactory : (Scope, DefinitionParameters) -> WorkoutsRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): WorkoutsRepository =
        WorkoutsRepository(scope.get(), scope.get())
}
