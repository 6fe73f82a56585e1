/*
 * Serves as the initializer passed to lazy, returning the Koin-provided TrainingSettingsViewModel
 * held by the owner of the given navigation graph, so fragments inside that graph share it.
 */
package app.settings.training

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent.getKoin

class CheckboxViewModelLazy(
    val fragment: Fragment,
    val navGraphId: Int,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> TrainingSettingsViewModel {

    // The view model is scoped to the navigation graph's back stack entry
    override fun invoke(): TrainingSettingsViewModel {
        // findNavController throws outside a navigation host, and getViewModelStoreOwner throws
        // when the graph id is not on the back stack.
        val owner = fragment.findNavController().getViewModelStoreOwner(navGraphId)
        // The settings fragments pass null for both qualifier and parameters.
        return getKoin().getViewModel(owner, TrainingSettingsViewModel::class, qualifier, parameters)
    }
}
