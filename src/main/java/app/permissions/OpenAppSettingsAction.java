/*
 * Opens the system details settings screen for this app; the permission dialog uses it as its
 * positive-button action.
 */
package app.permissions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenAppSettingsAction implements Function1<BottomSheetDialogFragment, Unit> {
    public final ShowPermissionDialogAction activity;

    @Override
    public Unit invoke(BottomSheetDialogFragment dialog) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts builds a URI of the form package:<name> from the activity's package name,
        // which tells the details screen which app to show.
        intent.setData(Uri.fromParts("package", activity.fragment.getPackageName(), null));
        activity.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenAppSettingsAction(ShowPermissionDialogAction activity) {
        this.activity = activity;
    }
}
