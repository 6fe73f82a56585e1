/*
 * Builder callback for the discard-changes bottom dialog, passed to
 * AlertBottomDialog.Companion.show. It stacks the buttons vertically and sets the title, the
 * message and two buttons.
 */
package app.ui.editprofile;

import java.util.Objects;

import app.ui.dialog.AlertBottomDialog;
import app.ui.dialog.DialogConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import map.gps.runningforweightloss.runningtracker.R;

public final class DiscardChangesDialogAction extends Lambda implements Function1 {
    public static final DiscardChangesDialogAction INSTANCE = new DiscardChangesDialogAction();

    public DiscardChangesDialogAction() {
        super(1);
    }

    public final void invoke(AlertBottomDialog.Builder builder) {
        AlertBottomDialog.ButtonLayout buttonLayout = AlertBottomDialog.ButtonLayout.VERTICAL;
        DialogConfig config = builder.getConfig();
        Objects.requireNonNull(config);
        config.orientation = buttonLayout;
        builder.setTitle(R.string.dlg_discard_changes_title, null);
        builder.setMessage(R.string.dlg_discard_changes_message, null);
        // Discard runs NavigateUpAction, which leaves the edit screen without saving; the
        // keep-editing button is given a null action.
        builder.setNegativeButton(R.string.action_discard, true, NavigateUpAction.INSTANCE);
        builder.setPositiveButton(R.string.dlg_discard_changes_keep_editing, false, true, null);
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for the erased Function1 signature: it casts the argument and returns Unit, as
        // Kotlin callers expect.
        invoke((AlertBottomDialog.Builder) obj);
        return Unit.INSTANCE;
    }
}
