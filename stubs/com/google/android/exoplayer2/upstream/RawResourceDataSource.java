// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

public final class RawResourceDataSource implements DataSource {
    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    private final Context context;

    public RawResourceDataSource(Context context) {
        // Only keeps the context: nothing here opens or reads the resource, unlike ExoPlayer's
        // raw-resource source.
        this.context = context;
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }
}
