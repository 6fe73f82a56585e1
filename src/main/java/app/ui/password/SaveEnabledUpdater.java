/*
 * Recomputes the password screen's saveEnabled flag from the current user and both password fields
 * and writes the result into the mediator. It ignores the emitted value itself.
 */
package app.ui.password;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.user.MutableUser;
import app.auth2.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveEnabledUpdater extends Lambda implements Function1 {
    public final MediatorLiveData mediator;
    public final ChangePasswordViewModel viewModel;

    public SaveEnabledUpdater(MediatorLiveData mediator, ChangePasswordViewModel viewModel) {
        super(1);
        this.mediator = mediator;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        String password;
        String newPassword;
        MutableLiveData liveData = this.mediator;
        MutableUser user = this.viewModel.userLiveData.getValue();
        boolean z = true;
        // Saving is allowed only for a user without a password and with both fields holding valid passwords
        if ((user != null && user.hasPassword) || (password = this.viewModel.password.getValue()) == null || !AppExtensionsKt.isValidPassword(password) || (newPassword = this.viewModel.newPassword.getValue()) == null || !AppExtensionsKt.isValidPassword(newPassword)) {
            z = false;
        }
        liveData.setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
