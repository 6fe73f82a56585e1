/*
 * Single shared Function1 that accepts an AlertBottomDialog.Builder, checks it is non-null and
 * returns Unit without touching it.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class NoOpBuilderAction extends Lambda implements Function1 {
    public static final NoOpBuilderAction instance = new NoOpBuilderAction();

    @Override
    public Object invoke(Object receiver) {
        // A receiver of any other type fails this cast with ClassCastException.
        AlertBottomDialog.Builder builder = (AlertBottomDialog.Builder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        return Unit.INSTANCE;
    }

    public NoOpBuilderAction() {
        super(1);
    }
}
