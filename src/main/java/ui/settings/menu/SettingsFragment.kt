/*
 * Shows the settings menu as a toolbar above a list that concatenates five menu rows with a
 * trailing version row. Tapping a row either navigates to a settings destination or, for contact,
 * builds a prefilled email and opens the system chooser. Window insets pad only the app bar's top
 * and the list's bottom. The shared user LiveData is read at tap time to fill the user id and to
 * pick the support address.
 */
package ui.settings.menu

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics.ScreenTracker
import app.auth2.navigateSafe
import app.auth2.setUpToolbar
import app.filter.MainViewModel
import app.platform.Platform
import app.ui.binding.FragmentItemListWithToolbarBinding
import app.ui.binding2.BaseInsetsFragment
import app.ui.list.IconTextItem
import app.ui.list.SettingItemAdapter
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.appversion.AppVersionAdapter

/**
 * Represents settings fragment that shows main menu for settings.
 */
class SettingsFragment : BaseInsetsFragment<FragmentItemListWithToolbarBinding>() {

    /**
     * Injected lazily through Koin; it is first resolved by the screen-load call in onViewCreated.
     */
    private val analyticsTracker: ScreenTracker by inject()
    /**
     * Read only in the contact branch; a null current user prints "null" as the id and falls to
     * the non-web support address.
     */
    private val profileViewModel: MainViewModel by viewModel()

    /**
     * The parent is asserted non-null, so a null from the base class throws NullPointerException
     * here.
     */
    override fun createBinding(parent: ViewGroup?) = FragmentItemListWithToolbarBinding.inflateAndAttach(layoutInflater, parent!!, false)

    /**
     * Left and right insets are ignored: the top inset keeps the toolbar clear of the status area
     * and the bottom inset lets the last row scroll clear of the bottom edge.
     */
    override fun applyPadding(leftPadding: Int, topPadding: Int, rightPadding: Int, bottomPadding: Int) {
        binding.appBar.root.updatePadding(top = topPadding)
        binding.recyclerView.updatePadding(bottom = bottomPadding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recorded every time the view is created, so coming back from a destination records the
        // screen again.
        analyticsTracker.trackScreenLoad("settings", null)

        setUpToolbar(binding.appBar.toolbar, R.string.settings_title)

        binding.recyclerView.apply {
            // ConcatAdapter keeps argument order, so the menu rows come first and the version row
            // is always last.
            adapter = ConcatAdapter(
                SettingItemAdapter(SettingsItem.values().toList()) { item ->
                    findNavController().run {
                        // As the lambda's result this when must cover every SettingsItem, so a new
                        // entry needs its own branch here.
                        when (item) {
                            SettingsItem.PERSONAL_DETAILS -> navigateSafe(R.id.action_bottom_navigation_to_personal_details)
                            SettingsItem.TRAINING_SETTINGS -> navigateSafe(R.id.action_bottom_navigation_to_training_settings)
                            SettingsItem.ACCOUNT_SETTINGS -> navigateSafe(R.id.action_bottom_navigation_to_account_settings)
                            SettingsItem.CONTACT_US -> {
                                // trimIndent removes the shared indentation and only the first and
                                // last blank lines, so blank lines stay above the text and leave
                                // room to type before the device details.
                                val body = """
                                        
                                        
                                        ${getString(R.string.contact_us_email_text)}
                                        
                                        app_version: 1.9.1
                                        os_version: Android ${Build.VERSION.RELEASE}
                                        model: ${Build.MODEL}  
                                        user_id: ${profileViewModel.userLiveData.value?.userId}
                                        
                                        
                                    """.trimIndent()

                                // ACTION_SENDTO with a bare mailto: URI restricts handlers to
                                // email apps, while the recipient comes from EXTRA_EMAIL.
                                val emailIntent =
                                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                                    // Only Platform.WEB selects the first address; every other
                                    // platform value, or no loaded user, selects the second.
                                    val supportEmail = when (profileViewModel.userLiveData.value?.platform) {
                                        Platform.WEB -> "support@web-app.example"
                                        else -> "support@mobile-app.example"
                                    }
                                    putExtra(Intent.EXTRA_SUBJECT, "Runiac Android")
                                    putExtra(Intent.EXTRA_TEXT, body)
                                    putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
                                }
                                val title = getString(R.string.contact_us_send_email)
                                // Wrapping in a chooser shows the app picker even when the user
                                // has set a default email app.
                                val chooser = Intent.createChooser(emailIntent, title)
                                startActivity(chooser)
                            }
                            SettingsItem.LEGAL -> navigateSafe(R.id.action_bottom_navigation_to_legal)
                        }
                    }
                },
                AppVersionAdapter()
            )
            // A vertical divider goes between rows; the custom drawable replaces the default only
            // when the resource resolves.
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    val listDivider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_list)
                    if (listDivider != null) {
                        setDrawable(listDivider)
                    }
                }
            )
        }
    }

    /**
     * Declaration order sets the on-screen order, because the adapter receives values() as it
     * stands.
     */
    enum class SettingsItem(
        @DrawableRes private val iconRes: Int,
        @StringRes private val titleRes: Int
    ) : IconTextItem {
        PERSONAL_DETAILS(
            iconRes = R.drawable.ic_personal_details,
            titleRes = R.string.settings_personal_details
        ),
        TRAINING_SETTINGS(
            iconRes = R.drawable.ic_training_settings,
            titleRes = R.string.settings_training_settings
        ),
        ACCOUNT_SETTINGS(
            iconRes = R.drawable.ic_account_settings,
            titleRes = R.string.settings_account_settings
        ),
        CONTACT_US(
            iconRes = R.drawable.ic_contact_us,
            titleRes = R.string.settings_contact_us
        ),
        LEGAL(
            iconRes = R.drawable.ic_legal,
            titleRes = R.string.settings_legal
        );

        /**
         * Exposes the private constructor values through the IconTextItem getters that the adapter
         * reads.
         */
        override fun getIconRes() = iconRes

        override fun getTitleRes() = titleRes
    }
}
