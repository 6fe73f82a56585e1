package app.ui.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A config with the given dimensions and nothing else set yet: buttons are laid out
 * automatically, the dialog is cancellable, and the texts, buttons and cancel listener are null.
 */
fun DialogConfig(
  marginButtonsBetween: Int,
  marginButtonsTop: Int,
  marginDescriptionTop: Int,
  marginTitleTop: Int,
  padding: Int
) = DialogConfig(
  marginButtonsBetween, marginButtonsTop, marginDescriptionTop, marginTitleTop, padding,
  AlertBottomDialog.ButtonLayout.AUTO, true, null, null, false, null, null, null, null
)

/**
 * A button of the dialog; onClick runs with the dialog as receiver.
 */
fun ButtonConfig(
  text: CharSequence,
  dismissOnClick: Boolean,
  onClick: (BottomSheetDialogFragment.() -> Unit)?
) = DialogConfig.Button(text, dismissOnClick, onClick)
