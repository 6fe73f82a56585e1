/*
 * Acts as the lazy initializer for the radio screens, fetching TrainingSettingsViewModel from Koin
 * in the store of the navigation graph's back stack entry, so each fragment within the graph gets
 * the same instance.
 */
package app.settings.training

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent.getKoin

class RadioViewModelLazy(
    val fragment: Fragment,
    val navGraphId: Int,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> TrainingSettingsViewModel {

    // The view model is scoped to the navigation graph's back stack entry
    override fun invoke(): TrainingSettingsViewModel {
        // Throws when the fragment has no NavController or the graph id is absent from the back
        // stack.
        val owner = fragment.findNavController().getViewModelStoreOwner(navGraphId)
        // Qualifier and parameters go to Koin unchanged; RadioSettingsFragment passes null for
        // both.
        return getKoin().getViewModel(owner, TrainingSettingsViewModel::class, qualifier, parameters)
    }
}
