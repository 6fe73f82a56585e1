// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2 is not served here): builds data
// sources that read raw resources of the given context.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        // Always a raw-resource source and the user agent is ignored, whereas ExoPlayer's picks a
        // source by the uri's scheme.
        return new RawResourceDataSource(context);
    }
}
