package app.permissions;

import app.core.ui.widget.dialog.AlertBottomDialogBuilder;

import androidx.fragment.app.FragmentActivity;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowPermissionDialogAction implements Function1<AlertBottomDialogBuilder, Unit> {
    public final FragmentActivity fragment;

    @Override
    public Unit invoke(AlertBottomDialogBuilder builder) {
        // Mask 2 makes the second parameter take its default, so the null passed here is not used.
        AlertBottomDialogBuilder.setTitle$default(builder, R.string.dlg_permission_physical_activity_title, null, 2);
        AlertBottomDialogBuilder.setMessage$default(builder, R.string.dlg_permission_physical_activity_message, null,
                2);
        // Mask 6 gives both boolean parameters their defaults. Pressing OK opens the app's
        // settings page.
        AlertBottomDialogBuilder.setPositiveButton$default(builder, R.string.action_ok, false, false,
                new OpenAppSettingsAction(this), 6);
        return Unit.INSTANCE;
    }

    public ShowPermissionDialogAction(FragmentActivity fragment) {
        this.fragment = fragment;
    }
}
