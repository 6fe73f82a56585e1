/*
 * Wraps two creator functions and, at creation time, picks between them with a Boolean first
 * parameter.
 */
package app.di.factories

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

import org.koin.core.scope.Scope

class ConditionalFactory<T>(
  private val whenTrue: (Scope, DefinitionParameters) -> T,
  private val whenFalse: (Scope, DefinitionParameters) -> T
) : (Scope, DefinitionParameters) -> T {

  // The first parameter picks the factory; the remaining ones are passed on to it.
  override fun invoke(scope: Scope, params: DefinitionParameters): T {
    val remainingParams = remainingParams(params)
    val which = if (params.component1<Boolean>()) whenTrue else whenFalse
    return which(scope, remainingParams)
  }

  private fun remainingParams(params: DefinitionParameters): DefinitionParameters {
    // Rebuilds the parameters without the flag. For example, (true, 5, "x") gives whenTrue the
    // parameters (5, "x"), and a lone (false) gives whenFalse an empty parameter set.
    return if (params.size() > 1) parametersOf(
      *(params.values.asList().subList(1, params.size()).toTypedArray())
    ) else parametersOf()
  }
}
