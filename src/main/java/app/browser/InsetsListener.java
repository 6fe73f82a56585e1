package app.browser;

import android.view.View;

import m.i.j.w_2;

import q.a0.b.r_2;

/**
 * Passes the four inset values of the applied window insets to the wrapped callback.
 */
public final class InsetsListener implements m.i.j.j {

    public final r_2 listener;

    public InsetsListener(r_2 listener) {
        this.listener = listener;
    }

    @Override
    public final w_2 a(View view, w_2 insets) {
        r_2 callback = this.listener;
        // Arguments are passed in the order b, d, c, a. The same insets object is returned
        // unchanged.
        callback.x(insets.b(), insets.d(), insets.c(), insets.a());
        return insets;
    }
}
