/*
 * Reports the player's playback info, then schedules the player's progressRunnable on its handler
 * to run after progressIntervalMs.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.fitapps_videoplayerwrapper.VideoPlayerWrapper;

public final class AutoHideRunnable implements Runnable {

    public final VideoPlayerWrapper player;

    @Override
    public final void run() {
        this.player.reportPlaybackInfo();
        Runnable progressRunnable = this.player.progressRunnable;
        // Throws NullPointerException if progressRunnable is null, after the report has already
        // run and before anything is posted.
        Intrinsics.checkNotNull(progressRunnable);
        this.player.handler.postDelayed(progressRunnable, this.player.progressIntervalMs);
    }

    public AutoHideRunnable(VideoPlayerWrapper videoPlayerWrapper) {
        this.player = videoPlayerWrapper;
    }
}
