// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2 is not served here).
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
