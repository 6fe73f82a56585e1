/*
 * Builds a paid-products screen with a video, a group of product buttons, a continue button inside
 * a pulsing container, a restore-purchase link and terms text, and fills in the PaymentFragment
 * hooks. When products arrive, onProductsLoaded pairs each ProductC23View in groupProducts with
 * the product whose id sits at the same index in productIds, binds it, preselects a button and
 * only then reveals the group, restore link and pulsar. Loading states swap a control for its
 * progress bar under a delayed transition.
 */
package tech.torravel.running.ui.payment.c23

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.forEachIndexed
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding

import tech.torravel.fitapps_base.utils.beginDelayedTransition

import billing.purchase.model.InAppProductData
import tech.torravel.running.databinding.FragmentUnlockC23Binding
import app.payment.base.PaymentFragment

class UnlockC23Fragment : PaymentFragment<FragmentUnlockC23Binding>() {

    /**
     * With a container, the three-argument inflate gets attachToRoot false, so the container only
     * supplies layout parameters and the view is not added to it.
     */
    override fun createBinding(container: ViewGroup?): FragmentUnlockC23Binding {
        val inflater = layoutInflater
        // The binding's static inflate methods are looked up by name
        val binding = if (container == null) {
            FragmentUnlockC23Binding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            FragmentUnlockC23Binding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false)
        }
        return binding as FragmentUnlockC23Binding
    }

    override fun getProductId(): String {
        return getSelectedProductIndex(viewBinding.groupProducts)
    }

    /**
     * Only the bottom inset is used, as padding on layoutBottom; the other insets are ignored.
     */
    override fun applyPadding(insetLeft: Int, insetTop: Int, insetRight: Int, insetBottom: Int) {
        viewBinding.layoutBottom.updatePadding(bottom = insetBottom)
    }

    /**
     * isInvisible keeps the pulsar container's space reserved while the progress bar shows.
     */
    override fun showPurchaseLoading(shouldShowPrimaryBtnPulsator: Boolean) {
        with(viewBinding) {
            layoutContent.beginDelayedTransition()
            pulsarContainer.isInvisible = shouldShowPrimaryBtnPulsator
            progressBarContinue.isVisible = shouldShowPrimaryBtnPulsator
        }
    }

    override fun showLoadingSpinner(shouldShow: Boolean) {
        with(viewBinding) {
            layoutContent.beginDelayedTransition()
            txtRestorePurchase.isInvisible = shouldShow
            progressBarRestore.isVisible = shouldShow
        }
    }

    override fun onProductsLoaded(products: List<InAppProductData>) {
        // Each loaded product mapped to the button showing it, in button order
        val productViews = mutableMapOf<InAppProductData, ProductC23View>()
        viewBinding.groupProducts.forEachIndexed { index, button ->
            if (button is ProductC23View) {
                // Pairing is by position, so child i gets productIds[i]; a button whose id matches
                // no loaded product stays unbound, and two buttons resolving to one product leave
                // only the later one in the map.
                val productId = productIds[index]
                products.firstOrNull { it.productId == productId }
                    ?.let { product ->
                        productViews += product to button
                    }
            }
        }

        productViews.forEach { (product, button) ->
            button.bindProduct(product, products)
        }

        // Popular scores 1 and others 0, and maxByOrNull keeps the first maximum in insertion
        // order: with buttons A, B, C and only B popular, B is selected; with none popular, A is;
        // with no matches, nothing is.
        productViews.entries
            .maxByOrNull { if (it.value.isPopular) 1 else 0 }
            ?.value
            ?.let { button ->
                viewBinding.groupProducts.select(button.id)
            }

        with(viewBinding) {
            setupTermsText(iapTerms = txtSubscriptionTerms)

            layoutContent.beginDelayedTransition()

            groupProducts.isVisible = true
            txtRestorePurchase.isVisible = true
            pulsarContainer.isVisible = true

            pulsarContainer.startAnimateWithData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Video
        viewBinding.playerView.setUpVideoPlayer()

        // Paid products buttons
        viewBinding.groupProducts.setOnSelectedChangeListener { index: Int ->
            setupTermsText(iapTerms = viewBinding.txtSubscriptionTerms)
        }

        viewBinding.btnContinue.setOnClickListener(purchaseClickListener)

        viewBinding.txtRestorePurchase.setOnClickListener(restoreClickListener)
        viewBinding.terms.setupTermsView()

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.restoreLoading.observe(viewLifecycleOwner) { isLoading ->
            showLoadingSpinner(shouldShow = isLoading)
        }

        // The target view is given as a lambda, so viewBinding is read only when the controller
        // calls it.
        paymentController.setTargetView {
            viewBinding.txtTargetWeight
        }
    }
}
