/*
 * An activity can send a back press through a fragment manager first. A non-empty stack is popped
 * asynchronously and the press counts as handled.
 */
package app.core.util

import android.app.Activity
import androidx.fragment.app.FragmentManager

/**
 * Pops the given manager's own back stack when it has entries; returns true when there was
 * nothing to pop, so the caller handles the back press.
 */
fun Activity.isBackPressUnhandled(fragmentManager: FragmentManager): Boolean {
    if (fragmentManager.backStackEntryCount > 0) {
        fragmentManager.popBackStack()
        return false
    }
    return true
}
