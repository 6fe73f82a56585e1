package app.di.factories

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParametersKt

import org.koin.core.scope.Scope

class ConditionalFactory<T>(
  private val whenTrue: (Scope, DefinitionParameters) -> T,
  private val whenFalse: (Scope, DefinitionParameters) -> T
) : (Scope, DefinitionParameters) -> T {

  // The first parameter picks the factory; the remaining ones are passed on to it.
  override fun invoke(scope: Scope, params: DefinitionParameters): T {
    // Drops the first value: (true, a, b) passes (a, b); with only the flag, Z0 gets no values.
    val remainingParams = remainingParams(params)
    val which = if (params.a<Boolean>()) whenTrue else whenFalse
    return which(scope, remainingParams)
  }

  private fun remainingParams(params: DefinitionParameters): DefinitionParameters {
    return if (params.a.size > 1) DefinitionParametersKt.parametersOf(
      *(q.w.i.w(params.a).subList(1, params.a.size).toTypedArray())
    ) else DefinitionParametersKt.parametersOf()
  }
}
