/*
 * Positive-button action for SecondWorkoutDialog. After null-checking the dialog fragment, it
 * calls the dialog's onYes callback and leaves the fragment untouched, so whoever built the dialog
 * decides everything that confirming does.
 */
package app.appupdate;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.Metadata;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class SecondWorkoutConfirmAction extends Lambda implements Function1 {
    public final SecondWorkoutDialog dialog;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BottomSheetDialogFragment) obj, "$receiver");
        dialog.onYes.invoke();
        return Unit.INSTANCE;
    }

    public SecondWorkoutConfirmAction(SecondWorkoutDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
