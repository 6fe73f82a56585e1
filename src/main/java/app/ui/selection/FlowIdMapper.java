/*
 * Stateless shared function returning a view's id boxed as an Integer; getSelectedIds in
 * SelectableFlowLayout applies it after filtering for selected children.
 */
package app.ui.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a child of a [SelectableFlowLayout] to its id.
 */
public final class FlowIdMapper extends Lambda implements Function1 {
    public static final FlowIdMapper INSTANCE = new FlowIdMapper();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        return view.getId();
    }

    public FlowIdMapper() {
        super(1);
    }
}
