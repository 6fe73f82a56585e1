/*
 * Stateless shared predicate returning a view's selected state as a Boolean; getSelectedIds in
 * SelectableLinearLayout uses it to filter children before mapping them to ids.
 */
package app.ui.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps only the selected children of a [SelectableLinearLayout].
 */
public final class LinearSelectedMapper extends Lambda implements Function1 {
    public static final LinearSelectedMapper INSTANCE = new LinearSelectedMapper();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        return view.isSelected();
    }

    public LinearSelectedMapper() {
        super(1);
    }
}
