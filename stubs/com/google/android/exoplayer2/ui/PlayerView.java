// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2 is not served here): the view that
// shows a player; it holds the player it is given.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(Player player) {
        // Only stores the player, whereas ExoPlayer's view also attaches the player's video output
        // and controls and requires the main thread.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
