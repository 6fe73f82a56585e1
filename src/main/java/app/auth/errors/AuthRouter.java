/*
 * Switches the auth screens inside one container view by replacing its fragment through a
 * FragmentManager. The caller names a target screen and the factory builds the matching fragment.
 * The optional bundle becomes that fragment's arguments, and one transaction replaces the
 * container's content, optionally animated and recorded on the back stack. AuthActivity reads the
 * same fragmentManager to decide whether back pops a screen.
 */
package app.auth.errors;

import kotlin.NoWhenBranchMatchedException;

import android.os.Bundle;

import java.util.Objects;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import map.gps.runningforweightloss.runningtracker.R;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRouter {
    public final int containerId;
    public final FragmentManager fragmentManager;
    public final AuthFragmentFactory authFragmentFactory;

    /**
     * navigate maps screens by ordinal, so reordering these constants changes which fragment each
     * screen opens.
     */
    public enum AuthScreen {
        LOGIN,
        RESET_PASSWORD,
        CHECK_EMAIL
    }

    public AuthRouter(int i, FragmentManager fragmentManager, AuthFragmentFactory authFragmentFactory) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(authFragmentFactory, "authFragmentFactory");
        this.containerId = i;
        this.fragmentManager = fragmentManager;
        this.authFragmentFactory = authFragmentFactory;
    }

    public static void navigate$default(AuthRouter authRouter, AuthScreen authScreen, Bundle bundle, boolean addToBackStack, boolean withAnimation, int mask) {
        // Set bits in mask put the matching arguments back to their defaults
        if ((mask & 2) != 0) {
            bundle = null;
        }
        if ((mask & 4) != 0) {
            addToBackStack = true;
        }
        if ((mask & 8) != 0) {
            withAnimation = true;
        }
        Objects.requireNonNull(authRouter);
        Fragment fragment;
        Intrinsics.checkNotNullParameter(authScreen, "toScreen");

        // Ordinal 0 is LOGIN, 1 RESET_PASSWORD and 2 CHECK_EMAIL; a new constant without a case
        // reaches the throw.
        switch (authScreen.ordinal()) {
            case 0:
                fragment = authRouter.authFragmentFactory.createLoginFragment();
                break;
            case 1:
                fragment = authRouter.authFragmentFactory.createResetPasswordFragment();
                break;
            case 2:
                fragment = authRouter.authFragmentFactory.createCheckEmailFragment();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // A null bundle, which mask 2 produces, leaves the fragment without arguments.
        fragment.setArguments(bundle);
        FragmentTransaction transaction = authRouter.fragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
        if (withAnimation) {
            transaction.setCustomAnimations(R.anim.slide_in_up, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_out_down);
        }
        transaction.replace(authRouter.containerId, fragment);
        // LoginFragment passes mask 12, which forces this flag and the animation on; AuthActivity
        // passes mask 2, which leaves both at their passed false values.
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getTag());
        }
        // commit schedules the transaction rather than running it at once, and it throws if called
        // after the activity has saved its state.
        transaction.commit();
    }
}
