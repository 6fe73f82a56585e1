/*
 * Holds the state for resetting and changing a password: the two interactors plus one-shot action
 * and result streams. Each stream is written through its SingleLiveEvent and read through a
 * LiveData alias. Subclasses decide in handleError which exceptions count as handled. When it
 * returns true, the two error handlers publish PASSWORD_RESET or PASSWORD_CHANGED on resultSource.
 */
package app.auth.errors;

import androidx.lifecycle.LiveData;

import app.auth.interactor.ChangePasswordInteractor;
import app.auth.interactor.ResetPasswordInteractor;
import app.ui.base.BaseViewModel;
import app.ui.base.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResetPasswordViewModel extends BaseViewModel {
    public final ResetPasswordInteractor resetPasswordInteractor;
    public final ChangePasswordInteractor changePasswordInteractor;
    public final SingleLiveEvent<PasswordAction> actionSource;
    public final LiveData<PasswordAction> actions;
    public final SingleLiveEvent<PasswordAction> resultSource;
    public final LiveData<PasswordAction> results;

    public enum PasswordAction {
        PASSWORD_RESET,
        PASSWORD_CHANGED
    }

    /**
     * A true result makes ResetPasswordErrorHandler or ChangePasswordErrorHandler publish a
     * PasswordAction on results.
     */
    public abstract boolean handleError(Exception exc);

    public ResetPasswordViewModel(ResetPasswordInteractor resetPasswordInteractor, ChangePasswordInteractor changePasswordInteractor) {
        super();
        Intrinsics.checkNotNullParameter(resetPasswordInteractor, "resetPasswordInteractor");
        Intrinsics.checkNotNullParameter(changePasswordInteractor, "changePasswordInteractor");
        this.resetPasswordInteractor = resetPasswordInteractor;
        this.changePasswordInteractor = changePasswordInteractor;
        this.actionSource = new SingleLiveEvent<>();
        this.actions = this.actionSource;
        this.resultSource = new SingleLiveEvent<>();
        this.results = this.resultSource;
    }
}
