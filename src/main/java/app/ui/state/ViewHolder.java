/*
 * Holds one mutable View reference, which is null until something assigns it.
 */
package app.ui.state;

import android.view.View;

public final class ViewHolder extends o.a.a.b.a {

    public View view;
}
