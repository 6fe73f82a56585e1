package app.ui.selection;

import android.view.View;

import q.a0.b.l_2;
import q.a0.c.k;

/**
 * Keeps only the selected children of a [SelectableFlowLayout].
 */
public final class FlowSelectedMapper extends k implements l_2 {
    public static final FlowSelectedMapper INSTANCE = new FlowSelectedMapper();

    /**
     * Returns the child's selected state as a boxed Boolean. The argument must be a View.
     */
    @Override
    public Object m(Object o) {
        View view = (View) o;
        return view.isSelected();
    }

    public FlowSelectedMapper() {
        super(1);
    }
}
