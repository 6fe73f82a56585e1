// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2 is not served here): the members of
// Player that the app calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.video.VideoListener;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    /**
     * The library's EventListener has many more callbacks, such as onRepeatModeChanged; this stub
     * declares only these three.
     */
    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }
    }

    interface VideoComponent {
        void addVideoListener(VideoListener listener);

        void removeVideoListener(VideoListener listener);
    }

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    VideoComponent getVideoComponent();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void seekTo(int windowIndex, long positionMs);

    int getCurrentWindowIndex();

    long getCurrentPosition();

    long getDuration();

    void release();
}
