/*
 * Shared, stateless OK-button listener for the success dialog; its empty onClick leaves closing
 * the dialog to the default button handling.
 */
package app.profile.sync;

import android.content.DialogInterface;

public final class SuccessOkClickListener implements DialogInterface.OnClickListener {
    public static final SuccessOkClickListener instance = new SuccessOkClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
