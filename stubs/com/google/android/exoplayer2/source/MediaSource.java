// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
