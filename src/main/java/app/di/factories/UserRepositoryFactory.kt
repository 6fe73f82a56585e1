/*
 * Builds the user repository from six dependencies, each resolved by the type at its constructor
 * position. Definition parameters are ignored, and every one of those types needs a definition.
 */
package app.di.factories

import app.data.repository.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** PersistenceModuleDefinitions' definition of the user repository. */
object UserRepositoryFactory : (Scope, DefinitionParameters) -> UserRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): UserRepository =
        UserRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
