/*
 * Handles the logout dialog's positive button: it reports true to onLogout and then starts the
 * logout coroutine on the fragment's AccountSettingsViewModel.
 */
package app.settings.account.logout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LogoutConfirmLambda extends Lambda implements Function1 {
    public final LogoutDialogLambda parent;

    public LogoutConfirmLambda(LogoutDialogLambda parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((BottomSheetDialogFragment) o, "$receiver");
        // The caller is told of the logout before the work starts, so it hears of it even if the
        // launch fails.
        parent.onLogout.invoke(Boolean.TRUE);
        AccountSettingsViewModel viewModel = parent.fragment.getViewModel();
        // Throws if the fragment has no ViewModel, which stops the launch below.
        Objects.requireNonNull(viewModel);
        BaseViewModel.launch$default(viewModel, null, null, false, new LogoutLambda(viewModel, null), 7, null);
        return Unit.INSTANCE;
    }
}
