package app.ui.selection;

import android.view.View;

import q.a0.b.l_2;
import q.a0.c.k;

/**
 * Maps a child of a [SelectableFlowLayout] to its id.
 */
public final class FlowIdMapper extends k implements l_2 {
    public static final FlowIdMapper INSTANCE = new FlowIdMapper();

    /**
     * Returns the child's id, boxed. Children without one yield -1 (View.NO_ID).
     */
    @Override
    public Object m(Object o) {
        View view = (View) o;
        return view.getId();
    }

    public FlowIdMapper() {
        super(1);
    }
}
