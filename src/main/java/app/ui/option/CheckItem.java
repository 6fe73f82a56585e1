/*
 * Immutable option item holding a position, a checked flag and a listener that takes a Boolean.
 */
package app.ui.option;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CheckItem extends OptionBase {

    public final int position;
    public final boolean checked;
    public final Function1<Boolean, Unit> checkListener;

    public CheckItem(int position, boolean checked, Function1<? super Boolean, Unit> checkListener) {
        // A null listener throws at construction; the reported name is onCheckChange, not the
        // field name.
        Intrinsics.checkNotNullParameter(checkListener, "onCheckChange");
        this.position = position;
        this.checked = checked;
        this.checkListener = (Function1<Boolean, Unit>) checkListener;
    }
}
