/*
 * A zero-argument Kotlin function object that, when invoked, calls close() on the LoginFragment it
 * was built with and returns Unit.
 */
package app.auth.ui.fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ResetPasswordAction extends Lambda implements Function0 {
    public final LoginFragment fragment;

    public ResetPasswordAction(LoginFragment fragment, String str) {
        // Lambda's constructor takes the function's arity, zero here, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override // q.a0.b.a
    public Object invoke() {
        this.fragment.close();
        return Unit.INSTANCE;
    }
}
