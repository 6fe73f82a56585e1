/*
 * Shows the reset-password confirmation dialog on the fragment, with ResetPasswordDialogLambda
 * setting the dialog's content and buttons.
 */
package app.settings.account.password.change;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import app.ui.dialog.AlertBottomDialog;

import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

import tech.torravel.running.ui.settings.account_settings.password.change.ChangePasswordFragment;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ShowResetPasswordDialogLambda extends Lambda implements Function0 {
    public final ChangePasswordFragment fragment;

    // Only the fragment is kept; the string argument is not stored.
    public ShowResetPasswordDialogLambda(ChangePasswordFragment fragment, String str) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ChangePasswordFragment changePasswordFragment = this.fragment;
        ChangePasswordFragment.Companion companion = ChangePasswordFragment.Companion;
        // Throws if the fragment is null, before any dialog is created.
        Objects.requireNonNull(changePasswordFragment);
        AlertBottomDialog.Companion.show(changePasswordFragment, true, new ResetPasswordDialogLambda(changePasswordFragment));
        return Unit.INSTANCE;
    }
}
