/*
 * Opens a URL in a browser. It asks the package manager for activities that handle browsable http
 * VIEW intents and keeps those whose package also provides a Custom Tabs service. The first such
 * package shows the URL as a Custom Tab tinted with the theme's primary color. With no such
 * package, it falls back to a plain VIEW intent and passes any launch failure to an optional
 * shared handler.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;

import androidx.browser.customtabs.CustomTabsIntent;
import app.core.util.ThemeExtensionsKt;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

public final class BrowserUtilsKt {

    // Opens the url in a Custom Tab if an installed browser offers one, otherwise with a plain VIEW intent.
    public static final void openUrl(Context context,
        String url) {
        PackageManager packageManager = context.getPackageManager();
        // A bare http URI with no host is used only to find which activities can view web links;
        // the real url is set later.
        Intent activityIntent = new Intent().setAction("android.intent.action.VIEW")
            .addCategory("android.intent.category.BROWSABLE")
            .setData(Uri.fromParts("http",
                "",
                null));
        Iterable<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(activityIntent,
            0);
        // The list starts with the result's size as capacity, or 10 when the result is not a
        // Collection.
        ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(resolveInfos,
            10));
        for (ResolveInfo resolveInfo : resolveInfos) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            packageNames.add(activityInfo.packageName);
        }
        ArrayList customTabsPackages = new ArrayList();
        for (Object next : packageNames) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            // A package counts as Custom Tabs capable only when resolveService finds a
            // CustomTabsService in that package.
            boolean supportsCustomTabs = true;
            serviceIntent.setPackage((String) next);
            if (packageManager.resolveService(serviceIntent,
                0) == null) {
                supportsCustomTabs = false;
            }
            if (supportsCustomTabs) {
                customTabsPackages.add(next);
            }
        }
        // Packages keep the order returned by queryIntentActivities, so the first capable one is
        // chosen; null means none qualified.
        String customTabsPackage = (String) CollectionsKt.firstOrNull(customTabsPackages);
        if (customTabsPackage != null) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            Number primaryColor = ThemeExtensionsKt.resolveColor(context,
                android.R.attr.colorPrimary);
            if (primaryColor != null) {
                // OR with -16777216 (0xFF000000) sets the alpha byte, so the toolbar is fully
                // opaque; if the attribute does not resolve, the default toolbar color stays.
                builder.setToolbarColor(primaryColor.intValue() | -16777216);
            }
            builder.setShowTitle(
                true);
            CustomTabsIntent customTabsIntent = builder.build();
            // Setting the package makes the tab open in the chosen browser instead of through a
            // chooser.
            customTabsIntent.intent.setPackage(customTabsPackage);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
            customTabsIntent.intent.addFlags(67108864);
            Uri uri = Uri.parse(url);
            customTabsIntent.intent.setData(uri);
            Intent intent = customTabsIntent.intent;
            context.startActivity(intent,
                null);
        } else {
            Uri uri = Uri.parse(url);
            Intent viewIntent = new Intent("android.intent.action.VIEW",
                uri);
            viewIntent.addFlags(67108864);
            try {
                context.startActivity(viewIntent);
            } catch (Exception e) {
                // A failure, such as no app being able to view the URI, goes to
                // ErrorHandlers.handler when one is set; otherwise it is dropped.
                Function1 handler = ErrorHandlers.handler;
                if (handler != null) {
                    handler.invoke(e);
                }
            }
        }
    }
}
