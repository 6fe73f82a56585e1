/*
 * Adapts window-inset dispatch to a four-argument callback taking the left, top, right and bottom
 * system window insets, in that order.
 */
package app.browser;

import androidx.core.view.OnApplyWindowInsetsListener;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function4;

/**
 * Passes the four inset values of the applied window insets to the wrapped callback.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {

    public final Function4 listener;

    public InsetsListener(Function4 listener) {
        this.listener = listener;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Function4 callback = this.listener;
        callback.invoke(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        // Returns the insets unconsumed, so dispatch to child views and any later handling still
        // sees them.
        return insets;
    }
}
