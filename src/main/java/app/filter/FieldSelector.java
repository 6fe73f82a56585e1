/*
 * Stateless function object, shared through INSTANCE, that maps a ScreenData to its screen field.
 */
package app.filter;

import app.tracker.data.ScreenData;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class FieldSelector extends Lambda implements Function1 {
    public static final FieldSelector INSTANCE = new FieldSelector();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ScreenData screenData = (ScreenData) obj;
        // A null argument throws here instead of reaching the field access.
        Intrinsics.checkNotNullParameter(screenData, "it");
        return screenData.screen;
    }

    public FieldSelector() {
        super(1);
    }
}
