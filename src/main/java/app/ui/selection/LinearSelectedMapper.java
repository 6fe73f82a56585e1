package app.ui.selection;

import android.view.View;

import q.a0.b.l_2;
import q.a0.c.k;

/**
 * Keeps only the selected children of a [SelectableLinearLayout].
 */
public final class LinearSelectedMapper extends k implements l_2 {
    public static final LinearSelectedMapper INSTANCE = new LinearSelectedMapper();

    @Override
    public Object m(Object o) {
        View view = (View) o;
        return view.isSelected();
    }

    public LinearSelectedMapper() {
        super(1);
    }
}
