package app.rateus

import app.ui.dialog.AlertBottomDialog
import kotlin.jvm.internal.Lambda
import tech.torravel.running.ui.rate_us.RateUsDialog

/**
 * The builder configuration of RateUsDialog, which its yes, no and skip actions receive as their
 * host; [outer] is the dialog they report to. Java extends it raw, as its Function1 lambdas.
 */
abstract class RateUsFragment<R>(val outer: RateUsDialog) : Lambda<R>(1), (AlertBottomDialog.Builder) -> R
