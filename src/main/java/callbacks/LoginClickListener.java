/*
 * Sends each login-screen click to one fragment action chosen by the id fixed at construction, so
 * one class serves all three views.
 */
package callbacks;

import android.view.View;

import app.auth.ui.fragment.LoginFragment;

/**
 * Click listener of the login screen; id picks the action: 0 toolbar navigation (close), 1 login,
 * 2 reset password.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int id;
    public final LoginFragment fragment;

    public LoginClickListener(int id, LoginFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                fragment.close();
                break;
            case 1:
                fragment.onLoginClick();
                break;
            // Any id other than 0 or 1 resets the password, not only 2.
            default:
                fragment.onResetPasswordClick();
                break;
        }
    }
}
