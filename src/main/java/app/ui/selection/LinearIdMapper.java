/*
 * Stateless shared function returning a view's id boxed as an Integer; getSelectedIds in
 * SelectableLinearLayout applies it after filtering for selected children.
 */
package app.ui.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a child of a [SelectableLinearLayout] to its id.
 */
public final class LinearIdMapper extends Lambda implements Function1 {
    public static final LinearIdMapper INSTANCE = new LinearIdMapper();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        return view.getId();
    }

    public LinearIdMapper() {
        super(1);
    }
}
