/*
 * Offers two shared, stateless listener instances whose onClick ignores both the dialog and the
 * button index. Since they hold no state, the same objects can serve any number of dialogs.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Button listeners of the delete-data dialog (PersonalDetailsFragment). A click does nothing here:
 * the dialog dismisses itself, and after the dialog is shown the positive button gets its own
 * listener, which checks the input.
 */
public final class DeleteDialogClickListener implements DialogInterface.OnClickListener {
    public static final DeleteDialogClickListener send = new DeleteDialogClickListener();
    public static final DeleteDialogClickListener cancel = new DeleteDialogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
