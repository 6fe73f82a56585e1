/*
 * Forwarding helpers for the personal-details screen: a top-level age calculation, a call form of
 * the rounded target weight, and a spinner listener setter that accepts a function returning any
 * value.
 */
package tech.torravel.running.ui.settings.personal_details

import app.auth2.calculateAge
import app.units2.UserData
import app.user.MutableUser
import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileSpinnerFieldView

/** Age in whole years of [user], as [UserData.calculateAge]. */
internal fun calculateAge(user: UserData): Int? = user.calculateAge()

/** [MutableUser.getRoundedTargetWeight] in the call form PersonalDetailsFragment uses. */
internal fun MutableUser.roundedTargetWeight(): Double = getRoundedTargetWeight()

/** Sets the spinner's selection callback from a Java Function1 that receives the position. */
internal fun ProfileSpinnerFieldView.setSelectListener(listener: (Int) -> Any?) {
    selectListener = { position -> listener(position) }
}
