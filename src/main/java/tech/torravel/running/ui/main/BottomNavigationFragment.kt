/*
 * Hosts three tab screens in a child container under a bottom navigation bar and switches between
 * them by hiding and showing fragments rather than replacing them. Each tab's fragment is created
 * the first time its item is selected and is tagged with its NavTab name, which is how later
 * selections find it again. One handler serves both selection and reselection, and long clicks on
 * the items are consumed. On a fresh start, when the child manager holds no fragments, the
 * activity item is selected, which runs the handler and adds the first screen.
 */
package tech.torravel.running.ui.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.forEach
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import app.analytics.AnalyticsManager
import app.ui.binding2.BaseInsetsFragment
import app.ui.binding.FragmentBottomNavigationBinding
import app.home.goals.HomeFragment
import app.trainingplan.TrainingPlanListFragment
import ui.settings.menu.SettingsFragment

class BottomNavigationFragment : BaseInsetsFragment<ViewBinding>() {

    private val analytics by inject<AnalyticsManager>()

    override fun createBinding(container: ViewGroup?): ViewBinding {
        return FragmentBottomNavigationBinding.inflate(layoutInflater, container, false)
    }

    override fun applyPadding(
        insetEnd: Int,
        insetTop: Int,
        insetStart: Int,
        insetBottom: Int
    ) {
        with(binding!! as FragmentBottomNavigationBinding) {
            with(bottomNavigation) {
                setPadding(paddingLeft, paddingTop, paddingRight, insetBottom)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!! as FragmentBottomNavigationBinding) {
            bottomNavigation.setOnNavigationItemSelectedListener(navigationItemListener)
            bottomNavigation.setOnNavigationItemReselectedListener(navigationItemListener::onNavigationItemSelected)
            // Each item's view is looked up by its menu item id so the shared blocking listener
            // can be attached to it.
            bottomNavigation.menu.forEach {
                view.findViewById<View>(it.itemId).setOnLongClickListener(
                    BlockLongClickListener.instance
                )
            }
        }
        // After recreation the child manager already holds the restored tab fragments, so the
        // initial selection is skipped.
        if (childFragmentManager.fragments.isEmpty()) {
            (binding!! as FragmentBottomNavigationBinding).bottomNavigation.selectedItemId = R.id.activity
        }
    }

    private val navigationItemListener = BottomNavigationView.OnNavigationItemSelectedListener(
        fun(item: MenuItem) : Boolean {
            // Ids with no matching tab are accepted without any fragment change.
            val tab = NavTab.values().find { it.itemId == item.itemId } ?: return true
            if (tab == NavTab.PLANS) {
                analytics.log("main__plans__click")
            }
            val transaction = childFragmentManager.beginTransaction()
            val visibleFragment = childFragmentManager.fragments.find { it.isVisible }
            val selectedFragment = childFragmentManager.findFragmentByTag(tab.name)
            // Reselecting the tab already on screen commits nothing.
            if (selectedFragment != null && selectedFragment === visibleFragment) return true
            // Example: going from Activity to Plans the first time finds no fragment tagged PLANS,
            // so it adds a new TrainingPlanListFragment, hides HomeFragment and commits. Returning
            // to Activity finds the fragment tagged ACTIVITY, hides the plans screen and shows it.
            if (selectedFragment == null) {
                val fragment: BaseInsetsFragment<*> = when (tab) {
                    NavTab.ACTIVITY -> HomeFragment()
                    NavTab.PLANS -> TrainingPlanListFragment()
                    NavTab.SETTINGS -> SettingsFragment()
                }
                transaction.add(R.id.container_bottom_navigation, fragment, tab.name)
            }
            if (visibleFragment != null) transaction.hide(visibleFragment)
            if (selectedFragment != null) transaction.show(selectedFragment)
            transaction.commit()
            return true
        }
    )

    /**
     * Returning true marks a long click as handled. One shared instance serves every item because
     * it holds no state.
     */
    private class BlockLongClickListener : View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            return true // Consume event
        }

        companion object {
            val instance: BlockLongClickListener = BlockLongClickListener()
        }
    }

    /**
     * The constant names double as fragment tags, so renaming one leaves fragments added under the
     * old name unmatched.
     */
    private enum class NavTab(@IdRes val itemId: Int) {
        ACTIVITY(R.id.activity),
        PLANS(R.id.plans),
        SETTINGS(R.id.settings)
    }
}

/** Logs [event] without parameters. */
private fun AnalyticsManager.log(event: String) = trackEvent(event)
