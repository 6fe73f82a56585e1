/*
 * Recomputes whether the change-password form can be saved and writes the answer into the mediator
 * that the ViewModel exposes as its validity. It reads the old, new and confirm password fields
 * itself instead of using the changed value, so the same instance can serve all three sources.
 */
package app.settings.account.password.change;

import app.auth2.AppExtensionsKt;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class PasswordFormValidator extends Lambda implements Function1 {
    public final MediatorLiveData $mediator;
    public final ChangePasswordViewModel viewModel;

    public PasswordFormValidator(MediatorLiveData mediator, ChangePasswordViewModel changePasswordViewModel) {
        super(1);
        this.$mediator = mediator;
        this.viewModel = changePasswordViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        MutableLiveData mediator = this.$mediator;
        String str = this.viewModel.oldPassword.getValue();
        boolean z = true;
        // Fields are checked in order and the first null or invalid one settles the result: an
        // invalid old password gives false without reading the other two. Only when all three pass
        // does the result stay true.
        if (str == null || !AppExtensionsKt.isValidPassword(str)) {
            z = false;
        } else {
            String str2 = this.viewModel.newPassword.getValue();
            if (str2 == null || !AppExtensionsKt.isValidPassword(str2)) {
                z = false;
            } else {
                String str3 = this.viewModel.confirmPassword.getValue();
                if (str3 == null || !AppExtensionsKt.isValidPassword(str3)) {
                    z = false;
                }
            }
        }
        // setValue updates observers at once; it must run on the main thread, where mediator
        // sources deliver their changes.
        mediator.setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
