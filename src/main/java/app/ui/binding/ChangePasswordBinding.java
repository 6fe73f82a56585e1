/*
 * Inflates the change-password screen layout and resolves its views by ID into final fields, so
 * callers reach the three PasswordEditFieldView inputs, the progress FrameLayout and the
 * reset-password text without repeated lookups. Both factory methods run the same lookups in a
 * fixed order. Before each lookup they record in missingId the ID about to be looked up. The first
 * null result stops the chain, and the recorded ID becomes a resource name in the
 * NullPointerException message. getRoot hands back the ConstraintLayout root for display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.account_settings.password.PasswordEditFieldView;
import tech.torravel.running.ui.settings.base_edit_profile.view_group.SettingsLinearLayout;

public final class ChangePasswordBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. Both factories cast the inflated view to
     * ConstraintLayout, so a layout with a different root element fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final PasswordEditFieldView confirmNewPassword;
    public final PasswordEditFieldView newPassword;
    public final PasswordEditFieldView oldPassword;
    public final FrameLayout progressLayout;
    public final TextView txtResetPassword;

    /**
     * The factories call this only after every lookup returned non-null, so each stored field is
     * non-null when built that way; a direct caller gets no such check.
     */
    public ChangePasswordBinding(ConstraintLayout rootView, AppBarBinding appBar, PasswordEditFieldView confirmNewPassword, SettingsLinearLayout containerLayout, PasswordEditFieldView newPassword, PasswordEditFieldView oldPassword, FrameLayout progressLayout, TextView txtResetPassword) {
        this.rootView = rootView;
        this.confirmNewPassword = confirmNewPassword;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.progressLayout = progressLayout;
        this.txtResetPassword = txtResetPassword;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false yields a detached view. With no
        // parent to create them, the root's layout params from the XML are not generated.
        View root = inflater.inflate(R.layout.fragment_change_password, (ViewGroup) null, false);
        // missingId is set before each lookup so that a null result already names that view. For
        // example, if old_password is absent the chain stops at the oldPassword check with
        // missingId equal to R.id.old_password, and the later lookups are skipped.
        int missingId = R.id.app_bar;
        View appBarView = root.findViewById(R.id.app_bar);
        if (appBarView != null) {
            // Reached only when the app_bar view exists; the binding built from it is passed on to
            // the constructor.
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            missingId = R.id.confirm_new_password;
            PasswordEditFieldView confirmNewPassword = root.findViewById(R.id.confirm_new_password);
            if (confirmNewPassword != null) {
                missingId = R.id.container_layout;
                SettingsLinearLayout containerLayout = root.findViewById(R.id.container_layout);
                if (containerLayout != null) {
                    missingId = R.id.new_password;
                    PasswordEditFieldView newPassword = root.findViewById(R.id.new_password);
                    if (newPassword != null) {
                        missingId = R.id.old_password;
                        PasswordEditFieldView oldPassword = root.findViewById(R.id.old_password);
                        if (oldPassword != null) {
                            missingId = R.id.progress_layout;
                            FrameLayout progressLayout = root.findViewById(R.id.progress_layout);
                            if (progressLayout != null) {
                                missingId = R.id.txt_reset_password;
                                TextView txtResetPassword = root.findViewById(R.id.txt_reset_password);
                                if (txtResetPassword != null) {
                                    // Reached only when all seven lookups returned a view.
                                    return new ChangePasswordBinding((ConstraintLayout) root, appBar, confirmNewPassword, containerLayout, newPassword, oldPassword, progressLayout, txtResetPassword);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into a full name of the form package:id/entry, so the
        // message ends in something like :id/progress_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ChangePasswordBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from the XML,
        // but attachToRoot stays false. The root joins the parent only through the addView call
        // below.
        View root = layoutInflater.inflate(R.layout.fragment_change_password, viewGroup, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; with false the returned root has no parent.
            viewGroup.addView(root);
        }
        // Same lookup chain and order as inflate, so a missing view produces the same message on
        // both paths.
        int missingId = R.id.app_bar;
        View appBarView = root.findViewById(R.id.app_bar);
        if (appBarView != null) {
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            missingId = R.id.confirm_new_password;
            PasswordEditFieldView confirmNewPassword = root.findViewById(R.id.confirm_new_password);
            if (confirmNewPassword != null) {
                missingId = R.id.container_layout;
                SettingsLinearLayout containerLayout = root.findViewById(R.id.container_layout);
                if (containerLayout != null) {
                    missingId = R.id.new_password;
                    PasswordEditFieldView newPassword = root.findViewById(R.id.new_password);
                    if (newPassword != null) {
                        missingId = R.id.old_password;
                        PasswordEditFieldView oldPassword = root.findViewById(R.id.old_password);
                        if (oldPassword != null) {
                            missingId = R.id.progress_layout;
                            FrameLayout progressLayout = root.findViewById(R.id.progress_layout);
                            if (progressLayout != null) {
                                missingId = R.id.txt_reset_password;
                                TextView txtResetPassword = root.findViewById(R.id.txt_reset_password);
                                if (txtResetPassword != null) {
                                    return new ChangePasswordBinding((ConstraintLayout) root, appBar, confirmNewPassword, containerLayout, newPassword, oldPassword, progressLayout, txtResetPassword);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root the factory created; the binding holds no other state beyond the
        // view references.
        return this.rootView;
    }
}
