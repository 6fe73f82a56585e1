/*
 * Supplies the login, reset-password and check-email fragments; AuthRouter asks it for the
 * fragment of each screen it opens.
 */
package app.auth.errors;

import app.auth.ui.fragment.CheckEmailFragment;
import app.auth.ui.fragment.LoginFragment;
import app.auth.ui.fragment.ResetPasswordFragment;

public interface AuthFragmentFactory {
    CheckEmailFragment createCheckEmailFragment();

    ResetPasswordFragment createResetPasswordFragment();

    LoginFragment createLoginFragment();
}
