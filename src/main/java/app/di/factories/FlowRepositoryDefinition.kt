/*
 * Builds TestaniaRepository from two dependencies that Koin resolves from the scope by the
 * constructor's parameter types.
 */
package app.di.factories

import app.data.repository.TestaniaRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** PersistenceModuleDefinitions' definition of the onboarding flow repository over FlowApi. */
object FlowRepositoryDefinition : (Scope, DefinitionParameters) -> TestaniaRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): TestaniaRepository =
        TestaniaRepository(scope.get(), scope.get())
}
