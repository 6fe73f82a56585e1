/*
 * Builds the interceptor with one dependency resolved from the Koin scope by its parameter type.
 * The definition parameters are ignored, so every lookup builds it the same way.
 */
package app.di.factories

import app.network.interceptor.AuthInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * PersistenceModuleDefinitions' definition of the auth header interceptor. ApiHeadersInterceptorFactory
 * builds ApiHeadersInterceptor, which the tree does not hold; AuthInterceptor adds those headers.
 */
object AuthInterceptorDefinition : (Scope, DefinitionParameters) -> AuthInterceptor {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthInterceptor = AuthInterceptor(scope.get())
}
