/*
 * Supplies the login fragment's view model on demand: when the Lazy first asks for its value,
 * Koin's shared-view-model lookup returns the PasswordErrorMapper kept for the hosting activity.
 */
package app.auth;

import androidx.fragment.app.Fragment;

import app.auth.password.PasswordErrorMapper;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LoginViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public LoginViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 function0) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Fragment fragment = this.fragment;
        // LoginFragment passes a null qualifier and null parameters, which select the unqualified
        // definition with no extra constructor arguments.
        return FragmentExtKt.getSharedViewModel(fragment, Reflection.getOrCreateKotlinClass(PasswordErrorMapper.class), this.qualifier, this.parameters);
    }
}
