/*
 * Shared, stateless OK-button listener for the failure dialog; its empty onClick leaves closing
 * the dialog to the default button handling.
 */
package app.profile.sync;

import android.content.DialogInterface;

public final class FailureOkClickListener implements DialogInterface.OnClickListener {
    public static final FailureOkClickListener instance = new FailureOkClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
