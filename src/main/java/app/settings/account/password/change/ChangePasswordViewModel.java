package app.settings.account.password.change;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import app.auth.errors.ChangePasswordAction;
import app.auth.errors.ChangePasswordErrorHandler;
import app.auth.interactor.ChangePasswordInteractor;
import app.auth.interactor.ResetPasswordInteractor;
import app.auth.password.ChangePasswordErrorMapper;
import app.ui.base.BaseViewModel;
import app.ui.base.SingleLiveEvent;
import app.ui.editprofile.EditProfileViewModel;

import java.util.Objects;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.Metadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ChangePasswordViewModel extends ChangePasswordErrorMapper implements EditProfileViewModel {
    public final MutableLiveData<String> confirmPassword;
    public final SingleLiveEvent<Boolean> isLoading = new SingleLiveEvent<>();
    public final MutableLiveData<String> newPassword;
    public final MutableLiveData<String> oldPassword;
    public final MediatorLiveData<Boolean> validity;

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0002\u001a\u00020\u0001*\u00020\0H\u008a@\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Lr/a/g0;",
            "Lq/u;", "k", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"}, mv = {1, 4, 1})
    public final class SaveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
        public final String $newPassword;
        public final String $oldPassword;

        public SaveLambda(String oldPasswordValue, String newPasswordValue, Continuation completion) {
            super(2, completion);
            this.$oldPassword = oldPasswordValue;
            this.$newPassword = newPasswordValue;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Continuation completion = (Continuation) obj2;
            Intrinsics.checkNotNullParameter(completion, "completion");
            SaveLambda lambda = new SaveLambda(this.$oldPassword, this.$newPassword, completion);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Boolean falseValue = Boolean.FALSE;
            ResultKt.throwOnFailure(obj);
            try {
                ChangePasswordViewModel.this.isLoading.postValue(Boolean.TRUE);
                ChangePasswordViewModel viewModel = ChangePasswordViewModel.this;
                String str = this.$oldPassword;
                String str2 = this.$newPassword;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str, "oldPassword");
                Intrinsics.checkNotNullParameter(str2, "newPassword");
                BaseViewModel.launch$default(viewModel, null, new ChangePasswordErrorHandler(viewModel), true, PasswordActions.changePasswordBlock(viewModel, str, str2), 1, null);
            } finally {
                ChangePasswordViewModel.this.isLoading.postValue(falseValue);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (Continuation<Unit>) (Continuation) new SaveLambda(this.$oldPassword, this.$newPassword, completion);
        }
    }

    @Override // app.ui.editprofile.EditProfileViewModel
    public void save() {
        String oldPasswordValue = this.oldPassword.getValue();
        String newPasswordValue = this.newPassword.getValue();
        if (oldPasswordValue != null && newPasswordValue != null) {
            BaseViewModel.launch$default(this, null, null, false, new SaveLambda(oldPasswordValue, newPasswordValue, null), 7, null);
        }
    }

    @Override // app.ui.editprofile.EditProfileViewModel
    public LiveData<Boolean> getHasChanges() {
        return this.validity;
    }

    public ChangePasswordViewModel(ResetPasswordInteractor resetPasswordInteractor, ChangePasswordInteractor changePasswordInteractor) {
        super(resetPasswordInteractor, changePasswordInteractor);
        Intrinsics.checkNotNullParameter(resetPasswordInteractor, "resetPasswordInteractor");
        Intrinsics.checkNotNullParameter(changePasswordInteractor, "changePasswordInteractor");
        this.oldPassword = new MutableLiveData<>();
        this.newPassword = new MutableLiveData<>();
        this.confirmPassword = new MutableLiveData<>();
        MediatorLiveData<Boolean> validityMediator = new MediatorLiveData<>();
        PasswordFormValidator validator = new PasswordFormValidator(validityMediator, this);
        validityMediator.addSource(this.oldPassword, new LambdaObserver(validator));
        validityMediator.addSource(this.newPassword, new LambdaObserver(validator));
        validityMediator.addSource(this.confirmPassword, new LambdaObserver(validator));
        this.validity = validityMediator;
    }

    @Override // app.ui.editprofile.EditProfileViewModel
    public LiveData<Boolean> getIsLoading() {
        return this.isLoading;
    }
}
