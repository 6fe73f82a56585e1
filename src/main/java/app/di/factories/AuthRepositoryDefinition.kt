/*
 * Binds the IAuthRepository interface to AuthRemoteSource, so the interactors see only the
 * interface. Both constructor arguments are resolved from the Koin scope by their types, and any
 * definition parameters are ignored.
 */
package app.di.factories

import app.core.auth.repository.IAuthRepository
import app.data.repository.AuthRemoteSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * PersistenceModuleDefinitions' definition of the auth repository the auth interactors take.
 * AuthRepositoryFactory builds app.fitness.running.data.repository.AuthRepository, which the tree
 * does not hold; AuthRemoteSource is the concrete auth repository it has.
 */
object AuthRepositoryDefinition : (Scope, DefinitionParameters) -> IAuthRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): IAuthRepository =
        AuthRemoteSource(scope.get(), scope.get())
}
