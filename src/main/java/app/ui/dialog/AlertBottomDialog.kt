/*
 * Shows a Material bottom-sheet alert whose title, message and up to three buttons come from a
 * DialogConfig filled in by a Builder lambda. Callers either use the companion's show functions,
 * which build the config up front and hand it to a new fragment, or subclass and supply the lambda
 * through provideBuilderConfig. When the view is created, the config is read once: onViewCreated
 * lays out the buttons, binds texts and click handlers, and then applies themed text appearances.
 * applyButtonLayout rewrites the ConstraintLayout constraints for a row or a stack of buttons. In
 * AUTO mode it runs twice, the second time only after each button has posted its measured line
 * count.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.prefs.toPx
import app.core.util.resolveColor
import app.core.util.resolveDimension
import app.core.util.resolveResourceId
import app.prefs.updateMargins
import app.ui.binding3.DialogAlertBinding
import app.ui.bottomsheet.BottomSheetBase
import app.ui.dialog.DialogConfig.Button as ButtonConfig
import app.ui.dialog.DialogConfig.TextField
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import map.gps.runningforweightloss.runningtracker.R


/**
 * Base bottom sheet that renders a DialogConfig into the DialogAlertBinding layout. At least one
 * of the three buttons must be set, or onViewCreated throws.
 */
abstract class AlertBottomDialog : BottomSheetBase<DialogAlertBinding>() {

  /**
   * The returned lambda is applied to a fresh Builder, so each subclass only sets the fields it
   * needs and the rest keep the Builder's themed defaults.
   */
  abstract fun provideBuilderConfig(): Builder.() -> Unit

  /**
   * Set from the config in onViewCreated and read by onCancel. It stays null until the view
   * exists.
   */
  private var cancelCallback: (() -> Unit)? = null

  /**
   * Builds a new Builder and config on every read, so repeated reads rerun the subclass lambda.
   * onViewCreated reads it once through with(config) and works on that one instance.
   */
  open val config: DialogConfig
    get() {
      val builder = Builder(requireContext())
      provideBuilderConfig().invoke(builder)
      return builder.config
    }

  /**
   * With no parent container the binding is inflated without a parent. Otherwise the container is
   * passed with attachToParent false, so layout params resolve but the fragment machinery still
   * adds the view.
   */
  override fun createBinding(container: ViewGroup?) = run {
    if (container == null) DialogAlertBinding.inflate(layoutInflater)
    else DialogAlertBinding.inflate(layoutInflater, container, false)
  }

  /**
   * Also reached when a button calls dialog.cancel() in bindButton, so the config's cancel
   * listener runs on button dismissal too, not only on back press or outside tap.
   */
  override fun onCancel(dialog: DialogInterface) {
    cancelCallback?.invoke()
  }

  /**
   * A button with no onClick always dismisses. One with onClick dismisses only when dismissOnClick
   * is true, and the handler runs first with this fragment as receiver.
   */
  private fun bindButton(button: MaterialButton, buttonConfig: ButtonConfig) {
    button.text = buttonConfig.text
    button.setOnClickListener {
      with(buttonConfig) {
        onClick?.invoke(this@AlertBottomDialog)
        if (onClick == null || dismissOnClick) {
          dialog?.cancel()
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(config) config@{
      // The elvis chain is non-null if any button is configured. With all three null, this throws
      // IllegalArgumentException before any view is bound.
      requireNotNull(positiveButton ?: negativeButton ?: neutralButton) {
        "Dialog should have at least one button!"
      }

      when (orientation) {
        ButtonLayout.AUTO -> {
          // Collects one line count per posted button. Posting defers the read until after layout,
          // when TextView.lineCount reflects the real width.
          val lineCounts = ArrayList<Int>()
          applyButtonLayout(false, this@config) // first try horizontal layout

          // switch to vertical layout when every button reported its lines and one of them wraps
          val onLineCount: (Int, Int) -> Unit = { lineCount, buttonCount ->
            lineCounts.add(lineCount)
            if (lineCounts.size == buttonCount && lineCounts.any { it > 1 }) {
              // Runs once all three posts have reported. For example, counts [1, 2, 1] switch the
              // layout to vertical, while [1, 1, 1] keep the horizontal layout.
              applyButtonLayout(true, this@config)
            }
          }

          // All three buttons are posted whether or not they are configured, so buttonCount is
          // always 3 and the switch waits for every callback.
          val buttons = listOf(binding.neutralButton, binding.negativeButton, binding.positiveButton)
          buttons.forEach { button ->
            val buttonCount = buttons.size
            button.post { onLineCount(button.lineCount, buttonCount) }
          }
        }
        else -> applyButtonLayout(orientation == ButtonLayout.VERTICAL, this@config)
      }

      // Stored on the fragment, so back press and outside taps follow the config. This is separate
      // from the duplicate check in showDialog.
      this@AlertBottomDialog.isCancelable = isCancellable
      cancelCallback = onCancelListener

      binding.titleText.apply {
        isVisible = title?.text != null
        // The title's top margin adds marginTitleTop to padding. With the defaults that is 16 + 16
        // dp, converted to pixels by toPx.
        title?.let { field ->
          updateMargins(padding, padding + marginTitleTop, padding, 0)
          text = field.text
          field.txtConfig?.invoke(this)
        }
      }

      binding.messageText.apply {
        isVisible = message?.text != null
        message?.let { field ->
          updateMargins(padding, marginDescriptionTop, padding, 0)
          text = field.text
          field.txtConfig?.invoke(this)
        }
      }

      binding.positiveButton.apply {
        isVisible = positiveButton != null
        positiveButton?.let { button ->
          if (highlightPositiveButton) {
            // Highlighting happens only when the theme resolves the attribute. An unresolved
            // colorPrimary or text colour attribute leaves that property as the layout set it.
            resolveColor(requireContext(), R.attr.colorPrimary)?.let {
              backgroundTintList = ColorStateList.valueOf(it)
            }
            resolveColor(requireContext(), R.attr.abd_button_positive_highlighted_text_color)?.let {
              setTextColor(it)
            }
          }
          bindButton(this, button)
        }
      }

      binding.neutralButton.apply {
        isVisible = neutralButton != null
        neutralButton?.let { button ->
          bindButton(this, button)
        }
      }

      binding.negativeButton.apply {
        isVisible = negativeButton != null
        negativeButton?.let { button ->
          bindButton(this, button)
        }
      }

      /* Set text appearance */

      resolveResourceId(requireContext(), R.attr.abd_title_text_appearance)?.let {
        // Applied after each field's txtConfig has run, so any text colour or size set there can
        // be replaced by the themed appearance.
        binding.titleText.setTextAppearance(it)
      }

      resolveResourceId(requireContext(), R.attr.abd_message_text_appearance)?.let {
        binding.messageText.setTextAppearance(it)
      }

    }
  }

  override fun getTheme(): Int {
    // A theme supplied through abd_dialog_theme takes precedence. Otherwise the bundled
    // bottom-sheet style is used.
    return resolveResourceId(requireContext(), R.attr.abd_dialog_theme)?.toInt()
      ?: R.style.Theme_FitApps_BottomSheetDialog_AlertBottomDialog
  }

  /**
   * Clones the current root constraints and rewires only the three buttons, so the title and
   * message constraints from the layout are kept. The result is applied back to the root.
   */
  fun applyButtonLayout(vertical: Boolean, config: DialogConfig) = with(config) {
    val padding = padding
    val neutralMarginText = marginButtonsBetween
    // The gap above the buttons is marginButtonsTop when the title or message is visible, and
    // falls back to padding otherwise.
    val margin = if (binding.titleText.isVisible) marginButtonsTop
    else if (binding.messageText.isVisible) marginButtonsTop else padding
    ConstraintSet().also {
      it.clone(binding.root)
      // Vertical stacks positive on top, then neutral, then negative at the bottom. Each button
      // spans the width between the parent's start and end, inset by padding.
      if (vertical) {
        it.connect(
          R.id.btn_negative, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM, padding
        )
        it.connect(R.id.btn_negative, START, ConstraintSet.PARENT_ID, START, padding)
        it.connect(R.id.btn_negative, END, ConstraintSet.PARENT_ID, END, padding)
        it.connect(R.id.btn_negative, TOP, R.id.btn_neutral, BOTTOM, neutralMarginText)
        if (positiveButton == null) {
          // Without a positive button, the negative button gets the top gap so it keeps the same
          // distance from the message.
          it.setMargin(R.id.btn_negative, TOP, margin)
        }

        it.connect(
          R.id.btn_neutral, BOTTOM, R.id.btn_negative, TOP, 0
        )
        it.connect(R.id.btn_neutral, START, ConstraintSet.PARENT_ID, START, padding)
        it.connect(R.id.btn_neutral, END, ConstraintSet.PARENT_ID, END, padding)
        it.connect(R.id.btn_neutral, TOP, R.id.btn_positive, BOTTOM, neutralMarginText)
        it.setMargin(R.id.btn_neutral, BOTTOM, padding)
        it.setMargin(R.id.btn_neutral, TOP, margin)

        it.connect(
          R.id.btn_positive, BOTTOM, R.id.btn_neutral, TOP, 0
        )
        it.connect(R.id.btn_positive, START, ConstraintSet.PARENT_ID, START, padding)
        it.connect(R.id.btn_positive, END, ConstraintSet.PARENT_ID, END, padding)
        it.connect(
          R.id.btn_positive, TOP, R.id.txt_message, BOTTOM, margin
        )
        if (negativeButton == null) {
          it.setMargin(R.id.btn_positive, BOTTOM, padding)
        }
      } else {
        // Horizontal places negative at the start, neutral in the middle and positive at the end.
        // All three hang between the message bottom and the parent bottom, joined by start/end
        // connections.
        it.connect(
          R.id.btn_positive, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM, padding
        )
        it.connect(
          R.id.btn_positive, START, R.id.btn_neutral, END, 0
        )
        it.connect(
          R.id.btn_positive, TOP, R.id.txt_message, BOTTOM, margin
        )
        it.connect(R.id.btn_positive, END, ConstraintSet.PARENT_ID, END, padding)
        if (negativeButton == null) {
          // Without a negative button, the positive button gets a start inset instead.
          it.setMargin(R.id.btn_positive, START, padding)
        }

        it.connect(
          R.id.btn_neutral, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM, padding
        )
        it.connect(
          R.id.btn_neutral, START, R.id.btn_negative, END, 0
        )
        it.connect(
          R.id.btn_neutral, TOP, R.id.txt_message, BOTTOM, margin
        )
        it.connect(R.id.btn_neutral, END, R.id.btn_positive, START, neutralMarginText)
        it.setMargin(R.id.btn_neutral, START, padding)
        it.setMargin(R.id.btn_neutral, END, padding)

        it.connect(
          R.id.btn_negative, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM, padding
        )
        it.connect(R.id.btn_negative, START, ConstraintSet.PARENT_ID, START, padding)
        it.connect(
          R.id.btn_negative, TOP, R.id.txt_message, BOTTOM, margin
        )
        it.connect(
          R.id.btn_negative, END, R.id.btn_neutral, START, neutralMarginText
        )
        if (positiveButton == null) {
          it.setMargin(R.id.btn_negative, END, padding)
        }
      }
    }.applyTo(binding.root)
  }

  /**
   * Chooses how applyButtonLayout is called. HORIZONTAL and VERTICAL apply it once, while AUTO
   * decides from measured line counts.
   */
  enum class ButtonLayout {
    HORIZONTAL, VERTICAL,

    // auto calculate button layout so it fits the screen
    AUTO
  }

  companion object {
    /**
     * Show alert dialog.
     * @param cancelable if true, the dialog is not shown while one with the same texts is already shown
     * @param config [Builder] configuration
     */
    fun show(
      fragment: Fragment, cancelable: Boolean = true,
      config: Builder.() -> Unit
    ) {
      showDialog(
        fragment.requireContext(),
        fragment.parentFragmentManager,
        cancelable,
        config
      )
    }

    /**
     * @see [show]
     */
    fun show(
      activity: FragmentActivity, cancelable: Boolean = true,
      config: Builder.() -> Unit
    ) {
      showDialog(
        activity,
        activity.supportFragmentManager,
        cancelable,
        config
      )
    }

    /**
     * isCancellable here only governs the duplicate check below. The dialog's own cancelability
     * comes from the config's isCancellable in onViewCreated.
     */
    fun showDialog(
      context: Context,
      fragmentManager: FragmentManager,
      isCancellable: Boolean,
      config: Builder.() -> Unit
    ) {
      val dialogFragment = DialogFragment()
      // Builder is an inner class, so it needs this fragment instance. Its defaults resolve
      // against the passed context, not the fragment's, which is not attached yet.
      val builder = dialogFragment.Builder(context)
      config.invoke(builder)
      // The config is built before the duplicate check because the tag needs its texts, so the
      // caller's lambda runs even when the dialog is then skipped.
      dialogFragment.config = builder.config

      // tag built from all texts of the dialog
      val tag = listOf(
        builder.config.title?.text,
        builder.config.message?.text,
        builder.config.positiveButton?.text,
        builder.config.neutralButton?.text,
        builder.config.negativeButton?.text
      ).joinToString().hashCode().toString()

      // skip if the same dialog is already shown
      if (isCancellable && fragmentManager.findFragmentByTag(tag) != null) return

      // joinToString writes absent texts as "null", so two dialogs with identical texts produce
      // the same tag and the second one is skipped while the first is still in the manager.
      dialogFragment.show(fragmentManager, tag)
    }
  }

  inner class Builder(val context: Context) {
    /**
     * Each spacing comes from a theme attribute when present, otherwise from the dp default. For
     * example, marginButtonsBetween falls back to 8.toPx.
     */
    val config = DialogConfig(
      marginButtonsBetween = context.resolveDimensionAttr(R.attr.abd_margin_buttons_between)
        ?: 8.toPx,
      marginButtonsTop = context.resolveDimensionAttr(R.attr.abd_margin_buttons_top)
        ?: 32.toPx,
      marginDescriptionTop = context.resolveDimensionAttr(R.attr.abd_margin_description_top)
        ?: 12.toPx,
      marginTitleTop = context.resolveDimensionAttr(R.attr.abd_margin_title_top)
        ?: 16.toPx,
      padding = context.resolveDimensionAttr(R.attr.abd_padding) ?: 16.toPx
    )

    fun setMessage(
      @StringRes textResId: Int,
      txtConfig: (TextView.() -> Unit)? = null
    ) {
      config.message = TextField(
        context.getString(textResId),
        txtConfig
      )
    }

    fun setNegativeButton(
      @StringRes textResId: Int,
      dismissOnClick: Boolean = true,
      onClick: (BottomSheetDialogFragment.() -> Unit)? = null
    ) {
      config.negativeButton = ButtonConfig(
        text = context.getString(textResId),
        dismissOnClick = dismissOnClick,
        onClick = onClick
      )
    }

    fun setPositiveButton(
      @StringRes textResId: Int,
      highlight: Boolean = true,
      dismissOnClick: Boolean = true,
      onClick: (BottomSheetDialogFragment.() -> Unit)? = null
    ) {
      // The highlight flag is stored even when this button is later replaced, and onViewCreated
      // reads it only if a positive button exists.
      config.highlightPositiveButton = highlight
      config.positiveButton = ButtonConfig(
        text = context.getString(textResId),
        dismissOnClick = dismissOnClick,
        onClick = onClick
      )
    }

    fun setTitle(
      @StringRes textResId: Int,
      txtConfig: (TextView.() -> Unit)? = null
    ) {
      config.title = TextField(context.getString(textResId), txtConfig)
    }

    /**
     * Returns null when resolveDimension finds no value, which lets the callers fall back to their
     * dp defaults.
     */
    private fun Context.resolveDimensionAttr(@AttrRes resId: Int): Int? {
      return resolveDimension(this, resId)?.toInt()
    }
  }
}
