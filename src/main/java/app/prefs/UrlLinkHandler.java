/*
 * Opens a tapped link's URL through the app's browser helper using the TextView's context, and
 * returns true to report the click as handled.
 */
package app.prefs;

import android.content.Context;
import android.widget.TextView;

import app.browser.BrowserUtilsKt;

public final class UrlLinkHandler implements me.saket.bettermovementmethod.BetterLinkMovementMethod.OnLinkClickListener {
    public static final UrlLinkHandler INSTANCE = new UrlLinkHandler();

    @Override
    public final boolean onClick(TextView textView, String url) {
        Context context = textView.getContext();
        BrowserUtilsKt.openUrl(context, url);
        return true;
    }
}
