/*
 * Drives an ExoPlayer shown in a PlayerView from lifecycle events and plays a progressive media
 * source, such as a raw resource. The player is built and prepared at start or resume and released
 * at stop or pause. On release, the window index and position are saved, and the next build seeks
 * back to them. Video size changes and playback errors go to optional callbacks. While playback is
 * ready and playing, a runnable is posted on a handler, and it is removed when playback stops or
 * the player is released. playerView must be set before initializePlayer. The media source is only
 * prepared once both it and a player exist, so playRawVideo and initializePlayer may run in either
 * order.
 */
package tech.torravel.fitapps_videoplayerwrapper;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.text.StringConcat;
import app.video.AutoHideRunnable;


import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerWrapper implements Player.EventListener, LifecycleObserver, VideoListener {
    /**
     * Receives width and height from onVideoSizeChanged; while null, size changes are dropped.
     */
    public Function2<? super Integer, ? super Integer, Unit> videoSizeListener;
    /**
     * Receives every player error from onPlayerError; while null, errors are dropped.
     */
    public Function1<? super ExoPlaybackException, Unit> errorListener;
    public final Context context;
    /**
     * Must be assigned before initializePlayer, which otherwise throws an uninitialized-property
     * exception.
     */
    public PlayerView playerView;
    public ExoPlayer player;
    public MediaSource mediaSource;
    /**
     * Written by releasePlayer and read by the seek in initializePlayer. Both this field and
     * resumePosition start at 0, so the first playback begins at window 0, position 0.
     */
    public int resumeWindowIndex;
    public long resumePosition;
    /**
     * Applied on every prepareSource; the default 0 is Player.REPEAT_MODE_OFF.
     */
    public int repeatMode;
    public Runnable progressRunnable;
    public final Handler handler;
    public long progressIntervalMs;
    /**
     * Starts at -1, which no real window index equals, so the first position discontinuity with a
     * player is always reported.
     */
    public int lastWindowIndex;
    public static final int DEFAULT_VALUE = 0;

    static {
        new Companion(null);
    }

    public VideoPlayerWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.progressIntervalMs = 1000L;
        this.lastWindowIndex = -1;
        // The no-argument Handler binds to the constructing thread's looper, so the wrapper must
        // be created on a looper thread.
        this.handler = new Handler();
    }

    /**
     * Builds a raw-resource URI from the resource id and wraps it in a progressive source. If a
     * player already exists, the source is prepared at once; otherwise it waits for
     * initializePlayer.
     */
    public final void playRawVideo(int videoId) {
        Uri uri = RawResourceDataSource.buildRawResourceUri(videoId);
        Intrinsics.checkNotNullExpressionValue(uri, "RawResourceDataSource.buildRawResourceUri(videoId)");
        this.mediaSource = createMediaSource2(uri, new DefaultDataSourceFactory(this.context, "fitapps_player"));

        prepareSource();
    }

    /**
     * Reuses an existing player or builds a new one, registers this object for player and video
     * events, and seeks to the saved window and position. It then binds the player to the view and
     * prepares any pending source.
     */
    public final void initializePlayer() {
        if (this.player == null) {
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this.context);
            this.player = builder.build();
        }
        ExoPlayer listeningPlayer = this.player;
        if (listeningPlayer != null) {
            listeningPlayer.addListener(this);
        }
        ExoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            Player.VideoComponent component = videoPlayer.getVideoComponent();
            if (component != null) {
                // The cast holds because the player comes from SimpleExoPlayer.Builder, whose
                // video component is the player itself.
                SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) component;
                simpleExoPlayer.addVideoListener(this);
            }
        }
        ExoPlayer seekingPlayer = this.player;
        if (seekingPlayer != null) {
            seekingPlayer.seekTo(this.resumeWindowIndex, this.resumePosition);
        }
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setPlayer(this.player);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        prepareSource();
    }

    /**
     * Saves the window index and position before release, since they must be read while the player
     * is still live. Clearing the player field makes the next initializePlayer build a fresh one.
     * The queued runnable is also removed, so no progress callback stays on the handler after
     * release.
     */
    public final void releasePlayer() {
        ExoPlayer exoPlayer = this.player;
        long position = 0L;
        this.resumeWindowIndex = exoPlayer != null ? exoPlayer.getCurrentWindowIndex() : 0;
        if (exoPlayer != null) {
            position = exoPlayer.getCurrentPosition();
        }
        this.resumePosition = position;
        if (exoPlayer != null) {
            exoPlayer.removeListener(this);
        }
        if (exoPlayer != null) {
            Player.VideoComponent component = exoPlayer.getVideoComponent();
            if (component != null) {
                SimpleExoPlayer simpleExoPlayer = (SimpleExoPlayer) component;
                simpleExoPlayer.removeVideoListener(this);
            }
        }
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        this.player = null;
        Runnable runnable = this.progressRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.progressRunnable = null;
    }

    /**
     * Does nothing unless both a source and a player exist. Passing false for resetPosition and
     * resetState keeps the seek that initializePlayer made, and playWhenReady starts playback as
     * soon as the player is ready.
     */
    public final void prepareSource() {
        if (this.mediaSource != null) {
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.setRepeatMode(this.repeatMode);
                MediaSource source = this.mediaSource;
                Intrinsics.checkNotNull(source);
                exoPlayer.prepare(source, false, false);
                exoPlayer.setPlayWhenReady(true);
            }
        }
    }

    public final void reportPlaybackInfo() {
        int windowIndex;
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // Percent played is position times 100, divided by duration, then truncated; for
            // example, 30000 ms of 120000 ms gives 25.
            int progress = (int) ((exoPlayer.getCurrentPosition() * 100) / exoPlayer.getDuration());
            if (exoPlayer != null) {
                windowIndex = exoPlayer.getCurrentWindowIndex();
            } else {
                windowIndex = 0;
            }
            new PlaybackInfo(windowIndex, exoPlayer.getCurrentPosition(), exoPlayer.getDuration(), progress);
        }
    }

    /**
     * Above API 23 the player lives from start to stop; at 23 and below, from resume to pause.
     * Each pair checks the same condition, so every build is matched by one release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onStart() {
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void onResume() {
        if (Util.SDK_INT <= 23) {
            initializePlayer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private final void onPause() {
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onStop() {
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        Function2<? super Integer, ? super Integer, Unit> listener = this.videoSizeListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(width), Integer.valueOf(height));
        }
    }

    /**
     * Reports only when the current window differs from the last one recorded. For example, with a
     * last index of -1 and a current index of 0, it records 0 and reports, while a later seek
     * inside window 0 does nothing. Without a player, the saved resume index is recorded instead.
     */
    @Override
    public final void onPositionDiscontinuity(int reason) {
        int newIndex;
        ExoPlayer exoPlayer = this.player;
        Integer windowIndex = exoPlayer != null ? Integer.valueOf(exoPlayer.getCurrentWindowIndex()) : null;
        int lastIndex = this.lastWindowIndex;
        if (windowIndex == null || windowIndex.intValue() != lastIndex) {
            if (windowIndex != null) {
                newIndex = windowIndex.intValue();
            } else {
                newIndex = this.resumeWindowIndex;
            }
            this.lastWindowIndex = newIndex;
            reportPlaybackInfo();
        }
    }

    @Override
    public final void onPlayerError(ExoPlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Function1<? super ExoPlaybackException, Unit> listener = this.errorListener;
        if (listener != null) {
            listener.invoke(error);
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // State 3 is Player.STATE_READY. The null check stops repeated ready callbacks from
        // posting a second runnable.
        if (playbackState == 3 && playWhenReady) {
            if (this.progressRunnable == null) {
                AutoHideRunnable autoHideRunnable = new AutoHideRunnable(this);
                this.progressRunnable = autoHideRunnable;
                Handler handler = this.handler;
                Intrinsics.checkNotNull(autoHideRunnable);
                handler.post(autoHideRunnable);
                return;
            }
            return;
        }
        // Buffering, ended, idle or paused all remove the runnable and clear the field, so the
        // next ready-and-playing state posts a new one.
        Runnable runnable = this.progressRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.progressRunnable = null;
    }

    /**
     * Creates a progressive source for a single media URI, reading it through the given data
     * source factory.
     */
    public final MediaSource createMediaSource2(Uri uri, DataSource.Factory dataSourceFactory) {
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        ProgressiveMediaSource source = factory.createMediaSource(uri);
        Intrinsics.checkNotNullExpressionValue(source, "ProgressiveMediaSource.F…  .createMediaSource(uri)");
        return source;
    }

    /**
     * Value holder for one playback snapshot, with equality over all four fields.
     */
    public static final class PlaybackInfo {
        public final int playlistIndex;
        public final long videoPosition;
        public final long totalDuration;
        public final int videoProgress;

        public PlaybackInfo(int playlistIndex, long videoPosition, long totalDuration, int videoProgress) {
            this.playlistIndex = playlistIndex;
            this.videoPosition = videoPosition;
            this.totalDuration = totalDuration;
            this.videoProgress = videoProgress;
        }

        @Override
        public String toString() {
            StringBuilder builder = StringConcat.newBuilderWith("PlaybackInfo(playlistIndex=");
            builder.append(this.playlistIndex);
            builder.append(", videoPosition=");
            builder.append(this.videoPosition);
            builder.append(", totalDuration=");
            builder.append(this.totalDuration);
            builder.append(", videoProgress=");
            return StringConcat.appendIntAndString(builder, this.videoProgress, ")");
        }

        @Override
        public int hashCode() {
            int result = this.playlistIndex * 31;
            long position = this.videoPosition;
            long duration = this.totalDuration;
            // Each long folds to an int by xoring its high and low halves, and the four fields
            // combine with a factor of 31. For example, a position of 5 folds to 5.
            return ((result + ((int) (position ^ (position >>> 32)))) * 31 + ((int) (duration ^ (duration >>> 32)))) * 31 + this.videoProgress;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PlaybackInfo) {
                    PlaybackInfo playbackInfo = (PlaybackInfo) obj;
                    if (this.playlistIndex == playbackInfo.playlistIndex && this.videoPosition == playbackInfo.videoPosition && this.totalDuration == playbackInfo.totalDuration && this.videoProgress == playbackInfo.videoProgress) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {

        }

        public Companion() {

        }
    }
}
