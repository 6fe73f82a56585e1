/*
 * Performs the same flag-based choice between two creators, split into two helpers. pickCreator
 * reads the Boolean first parameter, and sliceParams builds a new parameter set without it.
 */
package app.di.factories

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

import org.koin.core.scope.Scope

class ConditionalFactoryAlt<T>(
  private val whenTrue: (Scope, DefinitionParameters) -> T,
  private val whenFalse: (Scope, DefinitionParameters) -> T
) : (Scope, DefinitionParameters) -> T {

  // The first parameter picks the factory; the remaining ones are passed on to it.
  override fun invoke(scope: Scope, params: DefinitionParameters): T {
    // Kotlin evaluates the called function expression before its arguments, so pickCreator runs
    // before sliceParams.
    return pickCreator(params)(scope, sliceParams(params))
  }

  private fun pickCreator(params: DefinitionParameters): (Scope, DefinitionParameters) -> T {
    return if (params.component1<Boolean>()) whenTrue else whenFalse
  }

  private fun sliceParams(params: DefinitionParameters): DefinitionParameters {
    // Only more than one parameter yields a sublist. For example, (false, 7) leaves (7), while
    // (false) skips subList and gives parametersOf().
    return if (params.size() > 1) parametersOf(
      *(params.values.asList().subList(1, params.size()).toTypedArray())
    ) else parametersOf()
  }
}
