package app.ui.selection;

import android.view.View;

import q.a0.b.l_2;
import q.a0.c.k;

/**
 * Maps a child of a [SelectableLinearLayout] to its id.
 */
public final class LinearIdMapper extends k implements l_2 {
    public static final LinearIdMapper INSTANCE = new LinearIdMapper();

    @Override
    public Object m(Object o) {
        View view = (View) o;
        return view.getId();
    }

    public LinearIdMapper() {
        super(1);
    }
}
