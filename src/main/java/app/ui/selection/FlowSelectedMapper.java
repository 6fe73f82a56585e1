/*
 * Stateless shared predicate returning a view's selected state as a Boolean; getSelectedIds in
 * SelectableFlowLayout uses it to filter children before mapping them to ids.
 */
package app.ui.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps only the selected children of a [SelectableFlowLayout].
 */
public final class FlowSelectedMapper extends Lambda implements Function1 {
    public static final FlowSelectedMapper INSTANCE = new FlowSelectedMapper();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        return view.isSelected();
    }

    public FlowSelectedMapper() {
        super(1);
    }
}
