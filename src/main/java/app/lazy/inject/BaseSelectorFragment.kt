/*
 * An abstract onboarding screen that lists items of type T through an injected selector and
 * enables a continue button only while a selection exists. Which selector is injected depends on
 * the callback interface the concrete subclass implements, and the fragment passes itself as the
 * injection parameter. Once the view exists, the selector builds the item views into a container
 * using two spacings. Every user-profile emission clears the selection and refreshes the button
 * state. Subclasses supply the title and build item views through createItemView or createView.
 */
package app.lazy.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import app.onboarding.ui.BaseOnboardingFragment
import app.prefs.toPx
import app.ui.binding.FragmentBaseSelectorBinding
import app.ui.selector.base.Selector
import app.ui.selector.base.grouped.GroupSelector
import app.ui.selector.base.single.SingleSelector
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseSelectorFragment<T> :
    BaseOnboardingFragment<FragmentBaseSelectorBinding>(),
    Selector.ItemSource<T> {

    @get:StringRes
    protected abstract val titleRes: Int

    /**
     * The type check runs when the fragment is constructed, and a subclass that implements neither
     * interface throws there. A subclass implementing both gets the group selector because that
     * branch is tested first. The selector itself is created lazily on first access.
     */
    protected open val selectorController: Selector by when (this) {
        is GroupSelector.GroupCallbacks<*> -> {
            inject<GroupSelector<T>> { parametersOf(this) }
        }

        is SingleSelector.SingleItemSource<*> -> {
            inject<SingleSelector<T>> { parametersOf(this) }
        }

        else -> error(
            "Fragment should be extended from " +
                    "MultiSelectorController.Callback<*> " +
                    "or SingleSelectorController.Callback<*> interface"
        )
    }

    /**
     * Both spacings are converted to pixels once, when the fragment is constructed.
     */
    private val smallSpacing = 12.toPx()
    private val largeSpacing = 16.toPx()

    /**
     * With a container, the three-argument inflate is used with attachToParent false, leaving the
     * fragment machinery to add the root view.
     */
    override fun createBinding(container: ViewGroup?): FragmentBaseSelectorBinding {
        val inflater = layoutInflater
        // the binding's inflate methods are looked up by name
        val inflated = if (container == null) {
            FragmentBaseSelectorBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            FragmentBaseSelectorBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false)
        }
        return inflated as FragmentBaseSelectorBinding
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnContinue: Button = view.findViewById(R.id.btn_continue)
        binding.txtTitle.setText(titleRes)

        val selectGroupContainer = view.findViewById<ViewGroup>(R.id.select_group_container)
        selectorController.showIn(this, selectGroupContainer, smallSpacing, largeSpacing)
        // The observer is bound to the view lifecycle, so a recreated view does not keep an old
        // observer. After clear, hasSelection decides whether continue stays enabled.
        profileViewModel.userChanges.observe(viewLifecycleOwner) {
            selectorController.clear()
            setSelectionEnabled(selectorController.hasSelection())
        }
    }

    /**
     * The item view of a subclass that builds it under this name; subclasses override either this
     * or createView.
     */
    open fun createItemView(item: T): View =
        error("${javaClass.name} overrides neither createView nor createItemView")

    /**
     * Default item source: delegates to createItemView, which throws unless a subclass overrides
     * one of the two.
     */
    override fun createView(item: T): View = createItemView(item)

    /**
     * Final, so every subclass routes selection state to the continue button the same way.
     */
    final override fun setSelectionEnabled(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }
}
