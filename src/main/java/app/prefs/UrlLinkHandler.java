package app.prefs;

import android.content.Context;
import android.widget.TextView;

import app.browser.BrowserUtilsKt;

public final class UrlLinkHandler implements s.a.a.a.c {
    public static final UrlLinkHandler INSTANCE = new UrlLinkHandler();

    /**
     * Always reports the link as handled after opening it.
     */
    @Override
    public final boolean a(TextView textView, String url) {
        Context context = textView.getContext();
        BrowserUtilsKt.openUrl(context, url);
        return true;
    }
}
