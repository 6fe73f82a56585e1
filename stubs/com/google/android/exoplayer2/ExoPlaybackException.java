// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2 is not served here): the error type
// handed to Player.EventListener.onPlayerError.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    /**
     * Public here, whereas ExoPlayer 2.x keeps its constructors private and builds these through
     * static factories such as createForSource.
     */
    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
