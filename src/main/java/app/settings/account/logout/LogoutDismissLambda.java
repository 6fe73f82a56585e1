/*
 * Handles the logout dialog's cancel button by reporting false to the parent's onLogout callback;
 * no logout work is started.
 */
package app.settings.account.logout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LogoutDismissLambda extends Lambda implements Function1 {
    public final LogoutDialogLambda parent;

    public LogoutDismissLambda(LogoutDialogLambda parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((BottomSheetDialogFragment) o, "$receiver");
        // Same false result as cancelling the dialog, so the caller treats both alike.
        parent.onLogout.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
