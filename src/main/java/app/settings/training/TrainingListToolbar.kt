package app.settings.training

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.auth2.setUpToolbar

/** Sets up the list screen's toolbar with its title and the back arrow, as [Fragment.setUpToolbar]. */
internal fun setUpToolbar(fragment: Fragment, toolbar: Toolbar, titleRes: Int) =
    fragment.setUpToolbar(toolbar, titleRes)
