/*
 * Fills an AlertBottomDialog builder for a physical-activity permission prompt whose OK button
 * opens the app's system settings page through OpenAppSettingsAction.
 */
package app.permissions;

import app.ui.dialog.AlertBottomDialog;

import androidx.fragment.app.FragmentActivity;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowPermissionDialogAction implements Function1<AlertBottomDialog.Builder, Unit> {
    public final FragmentActivity fragment;

    @Override
    public Unit invoke(AlertBottomDialog.Builder builder) {
        builder.setTitle(R.string.dlg_permission_physical_activity_title, null);
        builder.setMessage(R.string.dlg_permission_physical_activity_message,
                null);
        // The button action holds this object and reaches the activity through its fragment field
        // when the button is clicked.
        builder.setPositiveButton(R.string.action_ok, true, true,
                new OpenAppSettingsAction(this));
        return Unit.INSTANCE;
    }

    public ShowPermissionDialogAction(FragmentActivity fragment) {
        this.fragment = fragment;
    }
}
