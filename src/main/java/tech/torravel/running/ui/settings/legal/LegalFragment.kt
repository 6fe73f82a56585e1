/*
 * Shows a list of legal documents under a titled toolbar and opens the matching web page when a
 * row is tapped. Each document is an enum constant that supplies its icon and title to the adapter
 * through IconTextItem, and its link to the click handler through getLink. Adding a constant
 * therefore adds a row, and it also needs a link branch. Window insets arrive through applyPadding
 * and are split between the app bar and the list.
 */
package tech.torravel.running.ui.settings.legal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DividerItemDecoration
import app.auth2.setUpToolbar
import app.browser.BrowserUtilsKt.openUrl
import app.ui.binding2.BaseInsetsFragment
import app.ui.list.IconTextItem
import app.ui.list.SettingItemAdapter
import map.gps.runningforweightloss.runningtracker.R
import app.ui.binding.ItemListBinding as FragmentItemListWithToolbarBinding

class LegalFragment : BaseInsetsFragment<FragmentItemListWithToolbarBinding>() {
    /**
     * The container argument is not used, so the binding is inflated without a parent.
     */
    override fun createBinding(container: ViewGroup?) = FragmentItemListWithToolbarBinding.inflate(layoutInflater)

    /**
     * The top inset pads the app bar so the toolbar clears the status bar. The bottom inset pads
     * the list so the last row can scroll above the navigation bar. Side insets are ignored.
     */
    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.appBar.root.updatePadding(top = top)

        binding.recyclerView.updatePadding(bottom = bottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            this@LegalFragment.setUpToolbar(appBar.toolbar, titleRes = R.string.settings_legal)

            recyclerView.apply {
                // Rows follow the enum's declaration order: terms of use, privacy policy,
                // subscription terms. The tapped item's link is looked up only when the tap
                // happens.
                setAdapter(SettingItemAdapter(LegalItem.values().toList()) { legalItem ->
                    openUrl(
                        requireContext(),
                        legalItem.getLink()
                    )
                })

                addItemDecoration(
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                        // The divider is only replaced when the drawable resolves
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.divider_list
                        )?.let { setDrawable(it) }
                    }
                )
            }
        }
    }

    enum class LegalItem(
        @DrawableRes private val iconRes: Int,
        @StringRes private val titleRes: Int,
    ) : IconTextItem {
        TERMS_OF_USE(
            R.drawable.ic_terms_of_use,
            R.string.common_terms_of_use
        ),
        PRIVACY_POLICY(
            R.drawable.ic_privacy_policy,
            R.string.common_privacy_policy
        ),
        SUBSCRIPTION_TERMS(
            R.drawable.ic_subscription_terms,
            R.string.common_subscription_terms
        );

        override fun getIconRes() = iconRes

        override fun getTitleRes() = titleRes

        /**
         * This when is an expression over the enum, so a new constant without a branch here stops
         * the build.
         */
        fun getLink() = when (this) {
            TERMS_OF_USE -> {
                "http://fitness-docs.example/android/terms-of-use-app.html"
            }

            PRIVACY_POLICY -> {
                "http://fitness-docs.example/android/privacy-policy-app.html"
            }

            SUBSCRIPTION_TERMS -> {
                "http://fitness-docs.example/android/subscription-terms-app.html"
            }
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
