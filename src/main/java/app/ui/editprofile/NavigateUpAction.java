/*
 * Dialog button action that pops the navigation back stack, using the NavController found from the
 * given bottom sheet fragment; the discard button uses it.
 */
package app.ui.editprofile;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateUpAction extends Lambda implements Function1 {
    public static final NavigateUpAction INSTANCE = new NavigateUpAction();

    public NavigateUpAction() {
        super(1);
    }

    public final void invoke(BottomSheetDialogFragment materialDialogScope) {
        NavHostFragment.findNavController(materialDialogScope).navigateUp();
    }

    @Override
    public Object invoke(Object obj) {
        // Generic entry point that casts its argument and returns Unit.
        invoke((BottomSheetDialogFragment) obj);
        return Unit.INSTANCE;
    }
}
