package app.ui.editprofile;

import java.util.Objects;

import app.ui.dialog.AlertBottomDialog;
import app.ui.dialog.DialogConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import map.gps.runningforweightloss.runningtracker.R;

/**
 * Builds the discard-changes dialog shown by BaseEditProfileFragment.isValid.
 */
public final class DiscardChangesDialogAction extends Lambda implements Function1 {
    public static final DiscardChangesDialogAction INSTANCE = new DiscardChangesDialogAction();

    public DiscardChangesDialogAction() {
        super(1);
    }

    public final void invoke(AlertBottomDialog.Builder builder) {
        AlertBottomDialog.ButtonLayout buttonLayout = AlertBottomDialog.ButtonLayout.VERTICAL;
        DialogConfig config = builder.config;
        // A null config throws NullPointerException here, before any field is set.
        Objects.requireNonNull(config);
        config.buttonLayout = buttonLayout;
        AlertBottomDialog.Builder.setTitle$default(builder, R.string.dlg_discard_changes_title, null, 2);
        AlertBottomDialog.Builder.setMessage$default(builder, R.string.dlg_discard_changes_message, null, 2);
        // Discard navigates through NavigateUpAction and leaves the edits unsaved.
        AlertBottomDialog.Builder.setNegativeButton$default(builder, R.string.action_discard, false, NavigateUpAction.INSTANCE, 2);
        // Keep-editing gets no callback.
        AlertBottomDialog.Builder.setPositiveButton$default(builder, R.string.dlg_discard_changes_keep_editing, false, false, null, 12);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AlertBottomDialog.Builder) obj);
        return Unit.INSTANCE;
    }
}
