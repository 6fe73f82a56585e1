/*
 * The alias makes the call reach the class constructor rather than this same-named function.
 */
package app.permissions

import androidx.fragment.app.Fragment

private typealias Listener = BackClickListener

/** Builds the toolbar back listener with the parameter names setUpToolbar passes. */
fun BackClickListener(
    fragment: Fragment,
    title: String?,
    titleRes: Int?,
    navIconRes: Int?
): BackClickListener = Listener(fragment, title, titleRes, navIconRes)
