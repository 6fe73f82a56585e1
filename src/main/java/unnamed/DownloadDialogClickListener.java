/*
 * Provides two shared listener instances, send and cancel, that behave identically and ignore the
 * dialog and button index they receive. Holding no state, they can be reused freely.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Button listeners of the download-data dialog (PersonalDetailsFragment). A click does nothing here:
 * the dialog dismisses itself, and after the dialog is shown the positive button gets its own
 * listener, which checks the input.
 */
public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    public static final DownloadDialogClickListener send = new DownloadDialogClickListener();
    public static final DownloadDialogClickListener cancel = new DownloadDialogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
