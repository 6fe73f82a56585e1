/*
 * Runs when the logout dialog is cancelled without a button, reporting false to the parent's
 * onLogout callback so the caller knows no logout happened.
 */
package app.settings.account.logout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class LogoutCancelLambda extends Lambda implements Function0 {
    public final LogoutDialogLambda parent;

    public LogoutCancelLambda(LogoutDialogLambda parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        parent.onLogout.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
